/*
 * Each test runs one custom action through Steps.run and then checks what the action left behind.
 * Steps.run takes a page, an action name and step fields written as key=value. The page is either
 * markup placed after f.html? or a named fixture page such as related.html or datepicker.html.
 * Steps.run returns the step's CommandControl, and the test then checks the report from
 * report(cc), the title from title(), the live page, or the values kept in cc.userData. Report
 * entries read STATUS | step | description, as the stub Report builds them, and several entries
 * come back joined by newlines.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import java.awt.Toolkit;
import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;

/** The actions of the fourth piece: links, refreshes, call lists, waits, screenshots, stored values and users. */
public class TableAndDataActionsTest extends Steps {

    @Test
    public void clicksTheLinkWithTheExactText() throws Exception {
        // Both links only retitle the page, so a title of Accounts proves the action matched the
        // exact text Data=Accounts and did not click Home.
        CommandControl cc = run("f.html?<a href=javascript: onclick=\"document.title='Home'\">Home</a> <a href=javascript: onclick=\"document.title='Accounts'\">Accounts</a>",
                "SFClickLinkByText", "Data=Accounts");
        assertEquals("PASS | Userdefined Action - SFClickLinkByText()  | Using LinkText Clicked  on the Accounts link.", report(cc));
        assertEquals("Accounts", title());
    }

    @Test
    public void refreshesUntilTheElementIsGoneAndReportsOnce() throws Exception {
        // The script counts loads in sessionStorage, where ~~ turns the missing first value into
        // 0. It hides the paragraph only once the count passes 2, so loads 1 and 2 show it and
        // load 3 hides it. The action must therefore refresh twice, and the whole report must
        // still hold a single entry.
        CommandControl cc = run("f.html?<p id=b>Busy</p><script>if((sessionStorage.loads=~~sessionStorage.loads+1)>2)b.hidden=true</script>",
                "sfRefreshforElementPresent", "Reference=Page", "ObjectName=Busy", "object.relative_xpath=//p");
        assertEquals("PASS | sfRefreshforElementPresent | Element is not present", report(cc));
    }

    @Test
    public void goesToTheCallListSortsItAndClicksTheValue() throws Exception {
        // Condition names the list (Calls) and the header (Name). The expected report step is
        // sfForGoToListValidation, not the action's own name.
        CommandControl cc = run("related.html", "sfForGoToListLinkClickForCall", "Data=Jane Roe", "Condition=Calls,Name");
        assertEquals("DONE | User-defined function -- sfForGoToListValidation  | Value Jane Roe is present under Header Name.", report(cc));
        assertEquals("Opened Jane Roe", title());
    }

    @Test
    public void clicksWhileTheElementExists() throws Exception {
        // clicks starts at 0. The first click makes it 1, which is not above 1, so the button
        // stays. The second click makes it 2 and removes the button. The expected count of 2 comes
        // from the page, not from Data=5.
        CommandControl cc = run("f.html?<button onclick=\"if(++clicks>1)this.remove()\">Go</button><script>clicks=0</script>", "clickTillExist", "Data=5",
                "Reference=Page", "ObjectName=Next", "object.relative_xpath=//button");
        assertEquals("PASS | clickTillExist | Next found and clicked 2 times", report(cc));
    }

    @Test
    public void waitsForThePageToLoad() throws Exception {
        // After onload, the page reopens its document and closes it 3000 ms later, so readyState
        // reads loading for about three seconds. The action must outlast that within Data=20. It
        // logs nothing when it succeeds, so the report is empty.
        CommandControl cc = run("f.html?<script>onload=()=>setTimeout(()=>{document.open();document.write('<title>Later</title>');setTimeout(()=>document.close(),3000)})</script>",
                "waitForPageLoading", "Data=20");
        assertEquals("complete", ((JavascriptExecutor) driver).executeScript("return document.readyState"));
        assertEquals("", report(cc));
    }

    @Test
    public void waitsForTheElementToShow() throws Exception {
        // The paragraph appears only after 2000 ms, so a single //p must exist once the action
        // returns.
        run("f.html?<script>setTimeout(()=>document.body.innerHTML='<p>Ready</p>',2000)</script>", "waitForElementPresent", "Data=20",
                "Reference=Page", "ObjectName=Ready", "object.relative_xpath=//p");
        assertEquals(1, driver.findElements(By.xpath("//p")).size());
    }

    @Test
    public void savesAScreenShotOfTheDesktop() throws Exception {
        // Data names the file without an extension, and the test then reads desktop.jpg. Deleting
        // that file first ensures the image read was written by this run. Its width must match the
        // whole screen, not the browser window.
        File shot = new File("target/desktop");
        new File("target/desktop.jpg").delete();
        run("f.html", "desktopScreenShot", "Data=" + shot.getAbsolutePath());
        assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width, ImageIO.read(new File("target/desktop.jpg")).getWidth());
    }

    @Test
    public void storesTheInputAsGlobalData() throws Exception {
        // Condition gives the global id and Description the column, so the value lands under
        // global.G1.Total in the stub UserData.
        CommandControl cc = run("f.html", "customFuncSFDCStoreTextInDataSheet", "Data=5000", "Condition=G1", "Description=Total");
        assertEquals("5000", cc.userData.getGlobalData("G1", "Total"));
    }

    @Test
    public void storesTheValuesOfAllXpathsInTheNamedRow() throws Exception {
        // Data reads ;sheet;column;scenario;test case;iteration;sub-iteration, then a colon, then
        // XPaths separated by ;. Each element's text is stored followed by ;, which gives USD
        // 5,000.00;Prospecting; under the key that the seven-argument putData builds. endsWith
        // allows for entries logged before the final one.
        CommandControl cc = run("f.html?<p>USD 5,000.00</p><b>Prospecting</b>", "sfStoreValueByXpath", "Data=;Opp;Stage;Sc1;TC1;1;1://p;//b");
        assertEquals("USD 5,000.00;Prospecting;", cc.userData.values.get("sheet.Opp.Stage[Sc1,TC1,1,1]"));
        assertTrue(report(cc).endsWith("PASS | Store the values in DataSheet | Operation Done successfully"));
    }

    @Test
    public void storeRefusesAMissingRowParameter() throws Exception {
        // The column between Opp and Sc1 is empty, which must give the missing-parameter failure.
        CommandControl cc = run("f.html?<p>x</p>", "sfStoreValueByXpath", "Data=;Opp;;Sc1;TC1;1;1://p");
        assertTrue(report(cc).endsWith("FAIL | Store the values in DataSheet | Operation Failed, as one or more required parameters are missing"));
    }

    @Test
    public void anExceptionEscapingTheActionIsLoggedAsFail() throws Exception {
        // Data with no colon or ; makes the action throw. The entry matches the one
        // StepRunner.runStep logs when the invoked action throws: FAIL, the action name as the
        // step, and the exception's cause.
        CommandControl cc = run("f.html", "sfStoreValueByXpath", "Data=//p");
        assertTrue(report(cc).startsWith("FAIL | sfStoreValueByXpath | Exception: java.lang.StringIndexOutOfBoundsException"));
    }

    @Test
    public void checksTheDropdownHoldsExactlyTheOptions() throws Exception {
        // object.xpath makes the stub CommandControl hand the select over as the step's Element.
        // Data lists the exact options, in order.
        CommandControl cc = run("f.html?<select><option>A</option><option>B</option></select>", "sfSelectContains", "Data=A,B", "ObjectName=Stage",
                "object.xpath=//select");
        assertEquals("PASS | sfSelectContains | Stage Contains the Option A,B", report(cc));
    }

    @Test
    public void clicksTheViewUserButton() throws Exception {
        // No object fields are given, so the action must find the button inside #topButtonRow by
        // itself.
        CommandControl cc = run("f.html?<div id=topButtonRow><input type=button onclick=\"document.title='Viewing'\"></div>", "sfClickViewUser");
        assertEquals("PASS | Click on the View user button | Operation Done successfully", report(cc));
        assertEquals("Viewing", title());
    }

    @Test
    public void logsInAsTheFirstUserOfTheProfile() throws Exception {
        // The Advisor profile's first user is Jane Roe, and a success logs two entries.
        CommandControl cc = run("finduser.html", "sfFindUser", "Data=Advisor");
        assertEquals("PASS | Userdefined Action  | Logged In\nPASS | Userdefined Action  | Logged In Successfully", report(cc));
        assertEquals("Jane Roe logged in", title());
        // A Clerk profile must log exactly one FAIL entry.
        assertEquals("FAIL | Userdefined Action  | Failed to Login", report(run("finduser.html", "sfFindUser", "Data=Clerk")));
    }

    @Test
    public void picksTheDateInTheCalendar() throws Exception {
        LocalDate today = LocalDate.now(), day = today.plusDays(15);
        // Moving back from Friday or Saturday lands on Thursday. The chosen day is therefore 13 to
        // 15 days ahead and falls on Sunday to Thursday; for example, a Saturday at today+15
        // becomes Thursday at today+13.
        while (day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SATURDAY) {
            day = day.minusDays(1);
        }
        CommandControl cc = run("datepicker.html", "sfCECalendarPutDate", "Data=" + day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        assertEquals("PASS | Userdefined Action  | Date has been put in the Input successfully", report(cc));
        // The title datepicker.html must end with is the month offset and the day of the month. It
        // is 0 when the day is still in the current month and 1 when it is in the next month,
        // since 15 days cannot span two month changes.
        assertEquals((day.getMonth() == today.getMonth() ? 0 : 1) + ":" + day.getDayOfMonth(), title());
        // Today+30 lies outside the 1-to-15-day window whatever its weekday, so the action must
        // refuse it.
        cc = run("datepicker.html", "sfCECalendarPutDate", "Data=" + today.plusDays(30).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        assertEquals("FAIL | Userdefined Action  | Date is not 1 to 15 days away on a Sunday to Thursday", report(cc));
    }

    @Test
    public void searchesTheGreatestCaseNumber() throws Exception {
        // The case number is compared as zero-padded text, both in the report and in the search
        // page's title.
        CommandControl cc = run("cases.html", "sfGetMaxCaseNo");
        assertEquals("DONE | Userdefined Action  | Navigated to the latest Case Page, Case No:00019", report(cc));
        assertEquals("Search 00019", title());
    }
}
