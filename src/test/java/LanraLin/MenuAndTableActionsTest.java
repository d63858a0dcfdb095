/*
 * Covers role logins, links in tables and under headers, URL and credential configuration,
 * selects, file dialogs, menus, check boxes, frames, table headers, row counts and recently viewed
 * contacts. Some tests check what an action stores in cc.userData instead of the page. FRAMES is a
 * first frame with nothing to find, so the frame-switching tests need the action to move past it
 * to the second.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

/** The actions of the fifth piece: user logins by role, links, URLs, credentials, menus, frames and tables. */
public class MenuAndTableActionsTest extends Steps {

    /**
     * The paragraph has both id and title "Other", so a search by id or by title has to skip it.
     */
    static final String FRAMES = "<p id=Other title=Other>x</p>";

    @Test
    public void logsInAsTheUserOfTheProfile() throws Exception {
        // Data holds the profile and the user's name, split at the colon.
        CommandControl cc = run("finduser.html", "sfFindUserByRoleName", "Data=Advisor:Jane Roe");
        assertEquals("PASS | Userdefined Action  | Login Successfully", report(cc));
        assertEquals("Login Jane Roe", title());
    }

    @Test
    public void roleLoginFailsForAUserNotInTheTable() throws Exception {
        // A name that is not in the users table makes the login fail.
        CommandControl cc = run("finduser.html", "sfFindUserByRoleName", "Data=Advisor:Nobody");
        assertEquals("FAIL | Userdefined Action  | Unable to Login: Please check the Input", report(cc));
    }

    @Test
    public void clicksTheLinkInTheTableOfTheTab() throws Exception {
        // Data "Account:Acme" gives the tab and the link text; the page's container id,
        // Account_body, matches the tab part.
        CommandControl cc = run("f.html?<div id=Account_body><table><tr><td><a href=javascript: onclick=\"document.title='Acme'\">Acme</a></td></tr></table></div>",
                "sfSearchLinkTable", "Data=Account:Acme");
        assertEquals("PASS | Click on the link Acme   | Operation Done successfully", report(cc));
        assertEquals("Acme", title());
    }

    @Test
    public void storesAndOpensTheUrlOfTheRowsEnvironment() throws Exception {
        String qa = url("f.html?<title>QA</title>");
        // The environment here comes from the App row's own Environment value, and the chosen URL
        // is written back to the row as URL.
        CommandControl cc = run("f.html", "customFuncSmokeConfigureURL_old", "Data=App", "global.App.Environment=QA", "global.App.QA=" + qa);
        assertEquals("DONE | Configure URL | URL has been Opened.", report(cc));
        assertEquals(qa, cc.userData.getGlobalData("App", "URL"));
        assertEquals("QA", title());
    }

    @Test
    public void storesTheEnvironmentsCredentialAsAVariable() throws Exception {
        // The credential column is the environment followed by _Credential, so QA picks qa-key,
        // which ends up in the variable %varEnvCredential%.
        CommandControl cc = run("f.html", "customFuncConfigureCredentials", "Data=Login", "user.Environment=QA", "global.Login.QA_Credential=qa-key",
                "global.Login.UAT_Credential=uat-key");
        assertEquals("qa-key", cc.userData.values.get("var.%varEnvCredential%"));
    }

    @Test
    public void selectsTheOption() throws Exception {
        CommandControl cc = run("f.html?<select><option>A</option><option>B</option></select>", "selectItem", "Data=B", "object.xpath=//select");
        // The report joins "Option Selected" and the value with no space between them.
        assertEquals("PASS | selectItem | Option SelectedB", report(cc));
        assertEquals("B", new Select(driver.findElement(By.tagName("select"))).getFirstSelectedOption().getText());
    }

    @Test
    public void clicksTheLinkUnderTheHeader() throws Exception {
        // Each column gets a link that sets the title to its column's name and " link", so the
        // title tells which column's link was clicked.
        String links = "";
        for (String name : new String[] {"Name", "Account", "Owner"}) {
            links += "<td><a href=javascript: onclick=\"document.title='" + name + " link'\">x</a></td>";
        }
        CommandControl cc = run("f.html?<table><tr><th>Name</th><th>Account</th><th>Owner</th></tr><tr>" + links + "</tr></table>",
                "sfClickOnLinkByHeader", "Data=Owner");
        assertEquals("DONE | Userdefined Action - Click On Link By Header  | Header Clicked", report(cc));
        assertEquals("Owner link", title());
    }

    @Test
    public void pastesThePathIntoTheFileDialog() throws Exception {
        // The dialog page shows the pasted path as its title; no report entry is checked.
        run("dialog.html", "attachFile", "Data=/data/in.csv");
        assertEquals("/data/in.csv", title());
    }

    @Test
    public void opensTheMenu() throws Exception {
        CommandControl cc = run("menu.html", "sfMenuList");
        assertEquals("PASS | Userdefined Action:Move to Element By Builder  | Steps Executed Successfuly", report(cc));
        assertEquals("Menu open", title());
    }

    @Test
    public void clicksTheMenuItemAndWaitsForLoading() throws Exception {
        CommandControl cc = run("menu.html", "sfMenuListWithItem", "Data=Accounts");
        assertEquals("PASS | Userdefined Action : sfMenuListWithItem | Successfuly Clicked on Accounts Loading Completed", report(cc));
        assertEquals("Accounts", title());
    }

    @Test
    public void ticksEveryCheckBoxNotYetTicked() throws Exception {
        // One box starts ticked, so the count in the report covers only the two the action ticked,
        // and the loop checks that all three end up ticked.
        CommandControl cc = run("f.html?<input type=checkbox checked><input type=checkbox><input type=checkbox>", "jhAnCheckAllCheckBox");
        assertEquals("PASS | Userdefined Action:Check All Check Boxes  | Ticked 2 Check Boxes", report(cc));
        for (WebElement box : driver.findElements(By.tagName("input"))) {
            assertTrue(box.isSelected());
        }
    }

    @Test
    public void checkAllFailsWithoutCheckBoxes() throws Exception {
        // A page with no check box makes the action fail.
        CommandControl cc = run("f.html?<input>", "jhAnCheckAllCheckBox");
        assertEquals("FAIL | Userdefined Action:Check All Check Boxes  | No Check Box Found", report(cc));
    }

    @Test
    public void movesIntoThePolicyFrame() throws Exception {
        // No report is checked; the test only looks for the element's id in the URL of the frame
        // the driver was left in.
        run(frames(FRAMES, "<p id=Name_ileinner>Policy</p>"), "sfValPolicyFrameSwitch");
        assertTrue(document().contains("Name_ileinner"));
    }

    @Test
    public void clicksTheNavigationLink() throws Exception {
        CommandControl cc = run("menu.html", "sfCust1Navigation", "Data=Acme");
        // Success adds no report entry.
        assertEquals("", report(cc));
        assertEquals("Acme Corp", title());
    }

    @Test
    public void findsTheHeaderOfTheTableWithTheUniqueText() throws Exception {
        // The first page has the text and the Owner header in one table, and it passes; the second
        // splits them across two tables and fails, so the header must be in the same table as the
        // text.
        CommandControl cc = run("f.html?<table><tr><th>Name</th><th>Owner</th></tr><tr><td>Unique Co</td><td>x</td></tr></table>",
                "sfValidateTableHeader", "Data=Unique Co^Owner");
        assertEquals("PASS | Userdefined Action:Validate the Table Content  | Eleement Found", report(cc));
        cc = run("f.html?<table><tr><th>Owner</th></tr></table><table><tr><th>Name</th></tr><tr><td>Unique Co</td></tr></table>",
                "sfValidateTableHeader", "Data=Unique Co^Owner");
        assertEquals("FAIL | Userdefined Action:Validate the Table Content  | Eleement Not Found", report(cc));
    }

    @Test
    public void movesIntoTheFrameWithTheTitle() throws Exception {
        CommandControl cc = run(frames(FRAMES, "<p title='Policy Detail'>y</p>"), "sfMoveToFrameByElementTitle", "Data=Policy");
        assertEquals("DONE | Userdefined Action-Move to frame  | Element found Successfully", report(cc));
        assertTrue(document().contains("Policy"));
    }

    @Test
    public void failsWhenTheTableHasMoreRowsThanExpected() throws Exception {
        // The table has no tbody in its markup, but HTML parsing adds one, so the xpath finds it;
        // three rows against the expected 2 fail.
        CommandControl cc = run("f.html?<table><tr><td>a</td></tr><tr><td>b</td></tr><tr><td>c</td></tr></table>", "countRowsInFirmTable", "Data=2",
                "Reference=Page", "ObjectName=Firms", "object.relative_xpath=//tbody");
        assertEquals("FAIL | countRowsInFirmTable() | Invalid Record Count", report(cc));
    }

    @Test
    public void findsTheCreatedContactAmongTheRecentlyViewed() throws Exception {
        // The contacts table follows the Recently Viewed label, and Jane Roe is its second row.
        CommandControl cc = run("f.html?<div><span>Recently Viewed</span></div><div><table><tr><td>Ann Lee</td></tr><tr><td>Jane Roe</td></tr></table></div>",
                "viewCreatedContact", "Data=Jane Roe");
        assertEquals("PASS | viewCreatedContact() | Created Contact Exists In Recently Viewed Contacts", report(cc));
    }
}
