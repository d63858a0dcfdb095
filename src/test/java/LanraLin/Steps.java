/*
 * Base of every test class: it starts one loopback HTTP server for the whole JVM and one WebDriver
 * per test class, and gives helpers to build page URLs, run a step and read back the browser's
 * state. run closes every window except the first before each step, so tests share the driver
 * without inheriting windows that earlier steps opened. Reports are joined into one string so
 * tests can compare them whole.
 */
package LanraLin;

import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.core.StepRunner;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Properties;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

/** Shared by the tests: one Chromium per test class, and the pages of src/test/resources/pages on loopback. */
public abstract class Steps {

    /**
     * Resolved once, against the working directory, to the built copy of the test resources.
     */
    static final File PAGES = new File("target/test-classes/pages").getAbsoluteFile();
    static HttpServer server;
    static WebDriver driver;
    static String firstWindow;

    @BeforeClass
    public static void start() throws Exception {
        // The server is static and created only once, then reused by later test classes and never
        // stopped.
        if (server == null) {
            // Port 0 lets the system pick a free port, which url() reads back.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", x -> {
                // Only the path picks the file, so every f.html URL, whatever its query, is served
                // the same file.
                byte[] body = Files.readAllBytes(new File(PAGES, x.getRequestURI().getPath()).toPath());
                x.getResponseHeaders().add("Content-Type", "text/html");
                // The header's length is the body's, so the response is sent with a fixed length.
                x.sendResponseHeaders(200, body.length);
                x.getResponseBody().write(body);
                x.close();
            });
            server.start();
        }
        driver = StepRunner.startDriver();
        // Remembered so run can close the windows that steps open and return to this one.
        firstWindow = driver.getWindowHandle();
    }

    @AfterClass
    public static void stop() {
        driver.quit();
    }

    static String url(String page) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + page;
    }

    /** Runs one step through the runner on a page; each further argument is one line of the step file. */
    static CommandControl run(String page, String action, String... lines) throws Exception {
        for (String window : driver.getWindowHandles()) {
            if (!window.equals(firstWindow)) {
                driver.switchTo().window(window).close();
            }
        }
        driver.switchTo().window(firstWindow);
        Properties step = new Properties();
        // Each argument is one key=value line; url and Action are set after the load, so they
        // replace any line with those keys.
        step.load(new StringReader(String.join("\n", lines)));
        step.setProperty("url", url(page));
        step.setProperty("Action", action);
        return StepRunner.runStep(driver, step, PAGES);
    }

    /** A page of iframes, one for each document given. */
    static String frames(String... documents) throws Exception {
        String page = "";
        for (String document : documents) {
            page += "<iframe src=\"f.html?" + encode(document) + "\"></iframe>";
        }
        // The outer page is encoded too, so the nested iframe URLs survive inside its query.
        return "f.html?" + encode(page);
    }

    static String encode(String text) throws Exception {
        // URLEncoder writes spaces as +, and this turns them into %20, so spaces stay spaces for
        // decoders that do not read + as a space.
        return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
    }

    static String report(CommandControl cc) {
        // Entries are joined by newlines; a step with no entries gives an empty string.
        return String.join("\n", cc.Report.entries);
    }

    static String title() {
        return driver.getTitle();
    }

    static String document() {
        // document.URL is the URL of the current frame after a frame switch, while getCurrentUrl
        // reports the top-level page.
        return (String) ((JavascriptExecutor) driver).executeScript("return document.URL");
    }

    static String value(String xpath) {
        return driver.findElement(By.xpath(xpath)).getAttribute("value");
    }
}
