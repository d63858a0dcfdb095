/*
 * Checks non-SSO logins, waits, URL configuration, contact lookup, file dialogs, text checks and
 * frame and link searches. The login tests pass CREDENTIALS, Base64 text followed by " Enc", which
 * the action must decode before logging in. After a login the URL is expected to end with a
 * fragment holding the user and password typed.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import java.util.Base64;
import org.junit.Test;

/** The actions of the second piece: non-SSO logins, waits, URLs, contacts, frames and links. */
public class LoginAndFrameActionsTest extends Steps {

    /**
     * The password itself holds a colon, and the expected fragment keeps all of it; the " Enc"
     * suffix marks the data as encoded.
     */
    static final String CREDENTIALS = "Data=" + Base64.getEncoder().encodeToString("jdoe:pa:ss".getBytes()) + " Enc";

    @Test
    public void logsInThroughTheLoginWindowAmongTheOthers() throws Exception {
        // login.html opens as a second window, so the action must find the login window among the
        // open ones.
        CommandControl cc = run("f.html?<title>Home</title><script>open('login.html')</script>", "sfdcCENonSSOLogin", CREDENTIALS);
        assertEquals("DONE | Login using Non SSO | Login Successful", report(cc));
        assertTrue(driver.getCurrentUrl().endsWith("login.html#jdoe:pa:ss"));
    }

    @Test
    public void loginFailsOnCredentialsWithoutTheEncMark() throws Exception {
        // Encoded data without the Enc mark ends in the action's exception report.
        CommandControl cc = run("login.html", "sfdcCENonSSOLogin", "Data=amRvZTpwYXNz");
        assertEquals("FAIL | Login using Non SSO | Exception occurred", report(cc));
    }

    @Test
    public void logsInWithoutCheckingTheHomePage() throws Exception {
        CommandControl cc = run("login.html", "sfdcCENonSSOLoginWoCheck", CREDENTIALS);
        // The variant without the home page check adds no report entry when it succeeds.
        assertEquals("", report(cc));
        assertTrue(driver.getCurrentUrl().endsWith("login.html#jdoe:pa:ss"));
    }

    @Test
    public void printMessageLogsAFailedStep() throws Exception {
        // On a plain page this action logs a failed step with fixed text.
        assertEquals("FAIL | Step1 | Fail", report(run("f.html", "sfprintMessage")));
    }

    @Test
    public void waitsForTheElementToAppear() throws Exception {
        // The element appears after four seconds and is removed at twelve, so the wait must see it
        // within that window; Reference, ObjectName and relative_xpath describe the object waited
        // for.
        CommandControl cc = run("f.html?<script>setTimeout(()=>document.body.innerHTML='<p id=w>Wait</p>',4000);setTimeout(()=>document.body.innerHTML='',12000)</script>", "sfwaitTillPresent",
                "Reference=Page", "ObjectName=Spinner", "object.relative_xpath=//p[@id='w']");
        assertEquals("PASS | sfwaitTillPresent | Wait till Element Spinner is present.", report(cc));
    }

    @Test
    public void opensTheUrlOfTheUserDefinedEnvironment() throws Exception {
        // Both environments' URLs are stored under App; user.Environment=QA picks the QA one,
        // which the title then confirms.
        CommandControl cc = run("f.html", "sfcustomFuncSmokeConfigureURL", "Data=App", "user.Environment=QA", "global.App.QA=" + url("f.html?<title>QA</title>"),
                "global.App.UAT=" + url("f.html?<title>UAT</title>"));
        assertEquals("PASS | Configure URL | URL has been Opened.", report(cc));
        assertEquals("QA", title());
    }

    @Test
    public void opensTheRecentContactOfTheGivenType() throws Exception {
        CommandControl cc = run("contacts.html", "sfgoinIntoContactBasedonType", "Data=Broker");
        assertEquals("PASS | goinIntoContactBasedonType() | Page Found", report(cc));
        assertEquals("Bob Cho", title());
    }

    @Test
    public void typesTheProjectFolderAndFileNameIntoTheFileDialog() throws Exception {
        CommandControl cc = run("dialog.html", "sfGetFileFromProjectRoot", "Data=report.pdf");
        assertEquals("PASS | sfGetFileFromProjectRoot() | File Uploaded ", report(cc));
        // Steps passes PAGES to the runner as the project root, so the dialog receives that folder
        // and the file name joined by the page as folder|file.
        assertEquals(PAGES.getPath() + "|report.pdf", title());
    }

    @Test
    public void assertsThatTheInputContainsTheElementText() throws Exception {
        CommandControl cc = run("f.html?<b>Acme</b>", "sfAssertElementTextContainsInText", "Data=Acme Corp", "object.xpath=//b");
        // The check is containment of the element's text in the input: "Acme Corp" contains
        // "Acme".
        assertEquals("PASS | sfAssertElementTextContainsInText |  Input data contains element text. ", report(cc));
    }

    @Test
    public void movesIntoTheFrameHoldingTheText() throws Exception {
        // The Data is only part of the second frame's text, so matching has to be by containment.
        CommandControl cc = run(frames("<p>Other</p>", "<p>Policy 1234 details</p>"), "sfMoveToFrameByElementText", "Data=Policy 1234");
        assertEquals("DONE | Userdefined Action-Move to frame  | Element found Successfully", report(cc));
        assertTrue(document().contains("details"));
    }

    @Test
    public void clicksTheLinkOfTheTableWithTheHeader() throws Exception {
        // Both tables have a View link; Data "Contacts^View" gives the header and the link text,
        // so only the link under Contacts may fire.
        CommandControl cc = run("f.html?<table><tr><th>Cases</th></tr><tr><td><a href=javascript: onclick=\"document.title='Case'\">View</a></td></tr></table>"
                + "<table><tr><th>Contacts</th></tr><tr><td><a href=javascript: onclick=\"document.title='Contact'\">View</a></td></tr></table>",
                "sfCust1ClickOnLinkByHeader", "Data=Contacts^View");
        // Success adds no report entry.
        assertEquals("", report(cc));
        assertEquals("Contact", title());
        // Data without the ^ separator ends in a report naming StringIndexOutOfBoundsException.
        assertTrue(report(run("f.html", "sfCust1ClickOnLinkByHeader", "Data=Contacts")).startsWith(
                "FAIL | sfCust1ClickOnLinkByHeader | Exception Occured :- java.lang.StringIndexOutOfBoundsException"));
    }

    @Test
    public void clicksTheLinkInTheFrameThatHoldsIt() throws Exception {
        // The link with the text is only in the second frame; following it loads that frame, so
        // its URL ends with the new query.
        CommandControl cc = run(frames("<a href=f.html?home>Home</a>", "<a href=f.html?opened>Policy 1234</a>"), "sfFindAndClickLinkByLinktext",
                "Data=Policy 1234");
        assertEquals("DONE | Userdefined Action  | Element found Successfully", report(cc));
        assertTrue(document().endsWith("?opened"));
    }
}
