// Stand-in for the test engine that loads these actions: runs one step from a step file (Java
// properties) on Debian's Chromium and prints the report, the page and the stored values.
package com.cognizant.cognizantits.engine.core;

import LanraLin.SFDC_Investment_CustomMethods;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class StepRunner {

    public static void main(String[] args) throws Exception {
        File stepFile = new File(args[0]).getAbsoluteFile();
        Properties step = new Properties();
        try (InputStream in = new FileInputStream(stepFile)) {
            step.load(in);
        }
        WebDriver driver = startDriver();
        try {
            CommandControl cc = runStep(driver, step, stepFile.getParentFile());
            System.out.println("title: " + driver.getTitle());
            System.out.println("document: " + ((JavascriptExecutor) driver).executeScript("return document.URL"));
            for (Map.Entry<String, String> value : cc.userData.values.entrySet()) {
                if (!value.getKey().startsWith("user.")) {
                    System.out.println(value.getKey() + "=" + value.getValue());
                }
            }
        } finally {
            driver.quit();
        }
    }

    /** Chromium in a real window where DISPLAY is set, headless elsewhere. */
    public static WebDriver startDriver() {
        // The driver and browser paths are fixed to Debian's Chromium packages.
        System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        ChromeOptions options = new ChromeOptions();
        options.setBinary("/usr/bin/chromium");
        options.addArguments("--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage", "--no-first-run",
                "--disable-background-networking", "--disable-component-update", "--disable-sync", "--disable-quic",
                "--window-position=0,0", "--window-size=1024,768");
        if (System.getenv("DISPLAY") == null) {
            options.addArguments("--headless");
        }
        return new ChromeDriver(options);
    }

    /** Does the engine's part for one step: opens its page, runs its action and logs what escapes. */
    public static CommandControl runStep(WebDriver driver, Properties step, File folder) throws Exception {
        // The project path is set to the step file's folder, and a url without a scheme is
        // resolved against that folder.
        RunManager.getGlobalSettings().setProjectPath(folder.getPath());
        String url = step.getProperty("url");
        if (url != null) {
            driver.get(url.matches("[a-z]+:.*") ? url : new File(folder, url).toURI().toString());
        }
        CommandControl cc = new CommandControl(driver, step);
        // Only a no-argument method declared on SFDC_Investment_CustomMethods and marked @Action
        // can run. An exception it throws is logged as a FAIL entry rather than ending the run.
        Method action = SFDC_Investment_CustomMethods.class.getDeclaredMethod(cc.Action);
        if (!action.isAnnotationPresent(Action.class)) {
            throw new NoSuchMethodException(cc.Action + " is not an action");
        }
        action.setAccessible(true);
        try {
            action.invoke(new SFDC_Investment_CustomMethods(cc));
        } catch (InvocationTargetException e) {
            cc.Report.updateTestLog(cc.Action, "Exception: " + e.getCause(), Status.FAIL);
        }
        return cc;
    }
}
