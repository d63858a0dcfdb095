/*
 * Covers actions for windows, cookies, console login and tabs, save alerts, frames, datasheet
 * copies, timestamps and JavaScript clicks. Each test runs one step through Steps.run against a
 * served page, then reads the report together with the title, URL, cookies, datasheet or field
 * value the action leaves. Inline pages are passed as f.html followed by their markup, and
 * frames() nests documents into iframes.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;

/** The actions of the first piece: console tabs, login, windows, frames and datasheet copies. */
public class ConsoleActionsTest extends Steps {

    @Test
    public void switchesToTheWindowWithTheGivenTitle() throws Exception {
        // The main page opens two more windows, so the action has to pick Two by its title among
        // three; title() then reads the window the driver was left in.
        CommandControl cc = run("f.html?<title>Main</title><script>open('f.html?<title>One</title>');open('f.html?<title>Two</title>')</script>",
                "sfcustomFuncSwitchToWindowByTitleIfExists", "Data=Two");
        assertEquals("DONE | Navigate to the Window | Navigation Successful.", report(cc));
        assertEquals("Two", title());
    }

    @Test
    public void cleanEnvironmentDeletesTheCookies() throws Exception {
        // The page sets a cookie first, so an empty cookie set afterwards shows the action deleted
        // it.
        CommandControl cc = run("f.html?<script>document.cookie='sid=1'</script>", "sfcustomFuncCleanEnvironment");
        assertEquals("DONE | Clean the environment Before Test Run | Environment has been cleaned.", report(cc));
        assertTrue(driver.manage().getCookies().isEmpty());
    }

    @Test
    public void logsInAsTheSearchedUserAndReturnsToTheConsole() throws Exception {
        CommandControl cc = run("console.html", "sfcust1Login", "Data=Jane Roe");
        // Login first dismisses the save alert, and the report is checked in that order.
        assertEquals("DONE | Dismiss Save Alert  | Dismissed Successfully.\nPASS | Userdefined Action  | Successfully Login", report(cc));
        assertEquals("Console of Jane Roe", title());
    }

    @Test
    public void closesAllTabsAndDismissesTheSavePrompt() throws Exception {
        CommandControl cc = run("console.html", "sfcust1CloseAllTab");
        assertEquals("DONE | Dismiss Save Alert  | Dismissed Successfully.", report(cc));
        assertEquals("Tabs closed, not saved", title());
    }

    @Test
    public void dismissesTheSaveAlertInTheFrameThatHoldsIt() throws Exception {
        // The Don't Save button is only in the second frame, so the action has to look beyond the
        // first; the click renames the parent page.
        CommandControl cc = run(frames("<p>Nothing</p>", "<button onclick=\"parent.document.title='Dismissed'\">Don't Save</button>"),
                "sfdismissSaveAlert");
        assertEquals("DONE | Dismiss Save Alert  | Dismissed Successfully.", report(cc));
        assertEquals("Dismissed", title());
    }

    @Test
    public void copiesTrimmedGlobalDataIntoTheDatasheet() throws Exception {
        // The backslash keeps the leading space through Properties.load, so the global value is "
        // Acme " and the check shows it was trimmed; Input "Sheet1:Col:A" is read as sheet Sheet1
        // and column "Col:A".
        CommandControl cc = run("f.html", "sfcustomFuncCopyGolbalDataIntoDatasheet", "Input=Sheet1:Col:A", "Condition=G1",
                "Description=Name", "global.G1.Name=\\ Acme ");
        assertEquals("Acme", cc.userData.getData("Sheet1", "Col:A"));
    }

    @Test
    public void copyRefusesAnInputWithoutSheetAndColumn() throws Exception {
        // Input without a colon gives no sheet and column pair, and the action fails with its
        // format message.
        CommandControl cc = run("f.html", "sfcustomFuncCopyGolbalDataIntoDatasheet", "Input=Sheet1", "Condition=G1", "Description=Name");
        assertEquals("FAIL | sfcustomFuncCopyGolbalDataIntoDatasheet | Given input [Sheet1] format is invalid. It should be [sheetName:ColumnName]",
                report(cc));
    }

    @Test
    public void typesTheInputWithTheTimeStampOfTheCalendarYear() throws Exception {
        CommandControl cc = run("f.html?<input>", "sfcustom_CurrentTimeStampWithInput", "Data=Note ", "object.xpath=//input");
        assertTrue(report(cc).startsWith("PASS"));
        // Data keeps its trailing space, so the field should read "Note ", then today's date as
        // dd/MM/yyyy, a space and a time of two-digit hours, minutes and seconds.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertTrue(value("//input"), value("//input").matches("Note " + today + " \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void movesIntoTheFrameHoldingTheText() throws Exception {
        // Condition picks how frames are searched; "text" searches by the frame's content, and the
        // target is the second frame.
        CommandControl cc = run(frames("<p>Other</p>", "<p>Target</p>"), "sfmovetoframeBy_TITLEorIDorXPATHorNAMEorTEXT", "Data=Target",
                "Condition=text");
        assertEquals("PASS | Moved to frame by it's TEXT  | Done", report(cc));
        // After the switch document() gives the frame's URL, whose encoded query still contains
        // the word Target.
        assertTrue(document().contains("Target"));
    }

    @Test
    public void refusesAnUnknownFrameCondition() throws Exception {
        CommandControl cc = run(frames("<p>Other</p>"), "sfmovetoframeBy_TITLEorIDorXPATHorNAMEorTEXT", "Data=Other", "Condition=LABEL");
        // LABEL is not one of the conditions the action knows, so it fails without moving.
        assertEquals("FAIL | Move to frame  | Condition does not match", report(cc));
    }

    @Test
    public void clicksAHiddenElementThroughJavaScript() throws Exception {
        // WebDriver will not click a hidden element, but a click made in JavaScript still fires
        // its onclick.
        CommandControl cc = run("f.html?<button hidden onclick=\"document.title='Clicked'\">Go</button>", "sfclickByJScript",
                "object.xpath=//button");
        assertEquals("PASS | Click on the Element | Operation Done successfully", report(cc));
        assertEquals("Clicked", title());
    }

    @Test
    public void closesAllPrimaryTabsFromTheMenu() throws Exception {
        CommandControl cc = run("console.html", "SFCloseAlltab");
        assertEquals("PASS | Userdefined Action  | All tabs closed succesfully", report(cc));
        assertEquals("Tabs closed", title());
        // The same action on a page without the menu reports that the item was not found.
        assertEquals("FAIL | Userdefined Action  | Close all primary tabs not found", report(run("f.html", "SFCloseAlltab")));
    }
}
