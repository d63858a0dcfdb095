/*
 * Runs policy search, frameset and menu navigation, a user login reached by paging, console
 * selection, datasheet concatenation, list link clicks, header order and view value checks. GRID
 * is one view shared by the view checks: a header table followed by one row-table per record, and
 * both checks are expected to fail against it.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import org.junit.Test;

/** The actions of the third piece: policy search, frames, menus, user login links, lists and views. */
public class SearchAndListActionsTest extends Steps {

    /**
     * The first inner div holds the headers Name and Status; each row-table div holds one record
     * in the same column order, Ann Active and Bob Inactive.
     */
    static final String GRID = "f.html?<div id=g><div><table><tr><td>Name</td><td>Status</td></tr></table></div>"
            + "<div class=row-table><table><tr><td>Ann</td><td>Active</td></tr></table></div>"
            + "<div class=row-table><table><tr><td>Bob</td><td>Inactive</td></tr></table></div></div>";

    @Test
    public void searchesAndOpensThePolicy() throws Exception {
        CommandControl cc = run("search.html", "cust1PolicySearch", "Data=P-42");
        assertEquals("DONE | User-Defined Action:Go To Policy | Clicked on Policy-Policy Tab opened", report(cc));
        assertEquals("Policy P-42", title());
    }

    @Test
    public void movesIntoTheFrameOfTheFramesetHoldingTheText() throws Exception {
        // The page uses a frameset rather than iframes, which is the case this variant of the
        // frame search handles.
        CommandControl cc = run("frameset.html", "sfMoveToNonIFrameByElementText", "Data=Target");
        assertEquals("DONE | Userdefined Action  | Element found Successfully", report(cc));
        assertTrue(document().contains("Target"));
    }

    @Test
    public void clicksTheMenuItemContainingTheInput() throws Exception {
        // "Acc" is only part of the item's text, and the Accounts item is clicked.
        CommandControl cc = run("menu.html", "sfCust1NavigationMenu", "Data=Acc");
        assertEquals("PASS | Userdefined Action:Move to item in Menu List  | Clicked The Item", report(cc));
        assertEquals("Accounts", title());
    }

    @Test
    public void pagesForwardToTheUserAndClicksItsLoginLink() throws Exception {
        // The user list spans pages, so the action has to page forward until it reaches the user
        // before clicking the login link.
        CommandControl cc = run("users.html", "sfdcUserLoginWithCustomXpath", "Data=Jane Roe", "Condition=USER", "Reference=Users",
                "ObjectName=User", "object.relative_xpath=//span[text()='USER']");
        assertEquals("PASS | sfdcUserLoginWithCustomXpath() | Passed :- Click on Login", report(cc));
        assertEquals("Login Jane Roe", title());
    }

    @Test
    public void selectsTheConsoleNamedByTheInput() throws Exception {
        // The Sales Console button reveals the hidden link, so the menu has to be opened before
        // the link named by Data can be clicked.
        CommandControl cc = run("f.html?<button onclick=l.hidden=false>Sales Console</button><a id=l hidden href=javascript: onclick=\"document.title='Life'\">JH Life Console</a>",
                "cust1_SFDC_JH_Life_Console", "Data=JH Life Console", "Reference=Console", "ObjectName=Menu", "object.relative_xpath=//button");
        assertEquals("DONE | cust1_SFDC_JH_Life_Console() | JH Life Console selected", report(cc));
        assertEquals("Life", title());
    }

    @Test
    public void concatenatesTwoDatasheetCells() throws Exception {
        // Input names the target cell and Condition and Description the two sources; the result
        // joins Acme and Corp with " | ".
        CommandControl cc = run("f.html", "cust1_Concatinate_Datasheet", "Input=S:C", "Condition=S:A", "Description=S:B", "sheet.S.A=Acme",
                "sheet.S.B=Corp");
        assertEquals("Acme | Corp", cc.userData.getData("S", "C"));
    }

    @Test
    public void goesToTheListAndClicksTheValueWithoutFailingOnAListInThePage() throws Exception {
        // The Contacts list and Bob Cho are used here, where the other list test uses Cases and
        // Jane Roe.
        CommandControl cc = run("related.html", "sfForGoToListLinkClick1", "Data=Bob Cho", "Condition=Contacts,Name");
        assertEquals("DONE | User-defined function -- sfForGoToListValidation  | Value Bob Cho is present under Header Name.", report(cc));
        assertEquals("Opened Bob Cho", title());
    }

    @Test
    public void matchesTheSequenceOfHeaders() throws Exception {
        // Data "Name:Owner" still matches though a "-" header sits between the two.
        CommandControl cc = run("f.html?<table><tr><th>Name</th><th>-</th><th>Owner</th></tr></table>", "sfCountHeaderByxPath", "Data=Name:Owner",
                "Reference=Page", "ObjectName=Headers", "object.xpath=//th");
        assertTrue(report(cc).startsWith("PASS | User-Defined Action | Matching Sequence of Header using xPath //th"));
    }

    @Test
    public void viewCheckFindsARowWithAnotherValue() throws Exception {
        // Ann's Status is Active, but Bob's is Inactive, and the check fails; the second run names
        // a header the grid lacks and fails with the same message shape.
        CommandControl cc = run(GRID, "sfViewValueCheck", "Data=Active", "Condition=Status", "Reference=Page", "ObjectName=Grid",
                "object.relative_xpath=//div[@id='g']/div");
        assertEquals("FAIL | sfViewValueCheck | Value Active is not present under Header Status.", report(cc));
        cc = run(GRID, "sfViewValueCheck", "Data=Active", "Condition=Owner", "Reference=Page", "ObjectName=Grid", "object.relative_xpath=//div[@id='g']/div");
        assertEquals("FAIL | sfViewValueCheck | Value Active is not present under Header Owner.", report(cc));
    }

    @Test
    public void viewCheckNotEqualsFindsTheValue() throws Exception {
        // Bob's row holds Inactive under Status, and this check fails too.
        CommandControl cc = run(GRID, "sfViewValueCheckNotEquals", "Data=Inactive", "Condition=Status", "Reference=Page", "ObjectName=Grid",
                "object.relative_xpath=//div[@id='g']/div");
        assertEquals("FAIL | sfViewValueCheckNotEquals | Value Inactive is not present under Header Status.", report(cc));
    }
}
