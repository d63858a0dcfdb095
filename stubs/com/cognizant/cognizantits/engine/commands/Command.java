// Stand-in for the test engine that loads these actions: the base class of an action class. It
// hands each action its step's fields and services, and runs the engine's own actions that the
// custom actions call by name.
package com.cognizant.cognizantits.engine.commands;

import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.core.ObjectRepository;
import com.cognizant.cognizantits.engine.core.Report;
import com.cognizant.cognizantits.engine.core.UserData;
import java.util.ArrayList;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class Command {

    public WebDriver Driver;
    public String Data, Input, Condition, Description, Reference, ObjectName, Action;
    public WebElement Element;
    public Report Report;
    public ObjectRepository AObject;
    public UserData userData;

    public Command(CommandControl cc) {
        Driver = cc.Driver;
        Data = cc.Data;
        Input = cc.Input;
        Condition = cc.Condition;
        Description = cc.Description;
        Reference = cc.Reference;
        ObjectName = cc.ObjectName;
        Action = cc.Action;
        Element = cc.Element;
        Report = cc.Report;
        AObject = cc.AObject;
        userData = cc.userData;
    }

    public String getUserDefinedData(String name) {
        return userData.getUserDefinedData(name);
    }

    public void addVar(String name, String value) {
        userData.addVar(name, value);
    }

    public void executeMethod(String action) {
        executeMethod(null, action, null);
    }

    public void executeMethod(String action, String data) {
        executeMethod(null, action, data);
    }

    public void executeMethod(WebElement element, String action) {
        executeMethod(element, action, null);
    }

    private void executeMethod(WebElement element, String action, String data) {
        JavascriptExecutor js = (JavascriptExecutor) Driver;
        // Only the engine actions named in this switch run here, and any other name throws
        // IllegalArgumentException; the engine itself runs whichever of its own actions the name
        // refers to.
        switch (action) {
            case "switchToFrameByIndex":
                Driver.switchTo().frame(Integer.parseInt(data));
                break;
            case "switchToDefaultContent":
                Driver.switchTo().defaultContent();
                break;
            case "switchToWindowByIndex":
                Driver.switchTo().window(new ArrayList<>(Driver.getWindowHandles()).get(Integer.parseInt(data)));
                break;
            case "waitForPageLoaded":
                // Both waits in this stub use a fixed 30-second Selenium timeout.
                new WebDriverWait(Driver, 30).until(d -> "complete".equals(js.executeScript("return document.readyState")));
                break;
            case "clickByJS":
                js.executeScript("arguments[0].click();", element);
                break;
            case "highlight":
                js.executeScript("arguments[0].style.outline='2px solid red';", element);
                break;
            case "scrollToBottom":
                js.executeScript("window.scrollTo(0, document.body.scrollHeight);");
                break;
            case "scrollToTop":
                js.executeScript("window.scrollTo(0, 0);");
                break;
            case "waitForElementToBePresent":
                new WebDriverWait(Driver, 30).until(ExpectedConditions.visibilityOf(element));
                break;
            default:
                throw new IllegalArgumentException("No engine action " + action);
        }
    }
}
