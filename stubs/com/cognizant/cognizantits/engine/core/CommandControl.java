// Stand-in for the test engine that loads these actions: one step, as written in a step file,
// and the services it runs with (driver, report, object repository, data).
package com.cognizant.cognizantits.engine.core;

import java.util.List;
import java.util.Properties;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class CommandControl {

    public final WebDriver Driver;
    public final String Action, Data, Input, Condition, Description, Reference, ObjectName;
    public final WebElement Element;
    public final Report Report = new Report();
    public final ObjectRepository AObject = new ObjectRepository();
    public final UserData userData = new UserData();

    /**
     * Builds the step from a properties file. Input falls back to Data, object.* keys fill the
     * repository under this step's Reference and ObjectName, and global., sheet. and user. keys
     * are preloaded as data.
     */
    public CommandControl(WebDriver driver, Properties step) {
        Driver = driver;
        Action = step.getProperty("Action");
        Data = step.getProperty("Data");
        Input = step.getProperty("Input", Data);
        Condition = step.getProperty("Condition");
        Description = step.getProperty("Description");
        Reference = step.getProperty("Reference");
        ObjectName = step.getProperty("ObjectName");
        for (String key : step.stringPropertyNames()) {
            if (key.startsWith("object.")) {
                AObject.putObjectProperty(Reference, ObjectName, key.substring(7), step.getProperty(key));
            } else if (key.matches("(global|sheet|user)\\..*")) {
                userData.values.put(key, step.getProperty(key));
            }
        }
        Element = firstMatch(step.getProperty("object.xpath"), firstMatch(step.getProperty("object.relative_xpath"), null));
    }

    private WebElement firstMatch(String xpath, WebElement otherwise) {
        List<WebElement> found = xpath == null ? null : Driver.findElements(By.xpath(xpath));
        return found == null || found.isEmpty() ? otherwise : found.get(0);
    }
}
