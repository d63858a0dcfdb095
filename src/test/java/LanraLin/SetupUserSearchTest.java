/*
 * Checks the New buttons on the list-view page and the Setup user searches by profile, role,
 * assistant title and institutional executive. Each search should end on the page of the expected
 * user, checked by title, with no failed entry in the report. The last test runs all four searches
 * with an input that no active user with the access matches.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import org.junit.Test;

/** The actions of the sixth piece: new records from list views, and user searches in Setup. */
public class SetupUserSearchTest extends Steps {

    @Test
    public void opensANewFirmFromTheListViewMenu() throws Exception {
        CommandControl cc = run("skuid.html", "gotoNewFirm");
        assertEquals("PASS | gotoNewFirm() | Clicked on New button", report(cc));
        assertEquals("New Account", title());
    }

    @Test
    public void opensANewContactFromTheListViewMenu() throws Exception {
        CommandControl cc = run("skuid.html", "gotoNewContact");
        assertEquals("PASS | gotoNewContact() | Clicked on New button", report(cc));
        assertEquals("New Contact", title());
    }

    @Test
    public void opensTheFirstActiveUserOfTheProfileWithSkuid() throws Exception {
        CommandControl cc = run("setup.html", "sfFindSKUIDuser", "Data=Advisor");
        // Only the absence of FAIL is checked, not the exact report.
        assertFalse(report(cc).contains("FAIL"));
        assertEquals("Cy Park", title());
    }

    @Test
    public void opensTheFirstActiveUserOfTheRoleWithSkuid() throws Exception {
        CommandControl cc = run("setup.html", "sfFindSKUIDuserRole", "Data=Executives");
        assertFalse(report(cc).contains("FAIL"));
        assertEquals("Cy Park", title());
    }

    @Test
    public void opensTheFirstActiveAssistantWithSkuid() throws Exception {
        CommandControl cc = run("setup.html", "sfFindSKUIDUserTitleAsst", "Data=Advisor");
        assertFalse(report(cc).contains("FAIL"));
        assertEquals("Dee Fox", title());
    }

    @Test
    public void opensTheFirstActiveInstitutionalExecutiveWithSkuid() throws Exception {
        CommandControl cc = run("setup.html", "sfFindSKUIDUserRoleInstExecutive", "Data=Advisor");
        assertFalse(report(cc).contains("FAIL"));
        assertEquals("Cy Park", title());
    }

    @Test
    public void endsTheSearchWhenNoActiveUserHasSkuid() throws Exception {
        for (String action : new String[] {"sfFindSKUIDuser", "sfFindSKUIDuserRole", "sfFindSKUIDUserTitleAsst", "sfFindSKUIDUserRoleInstExecutive"}) {
            // Only sfFindSKUIDuserRole ends with "Role", so it gets the role name Clerks while the
            // others get the profile Clerk.
            CommandControl cc = run("setup.html", action, "Data=" + (action.endsWith("Role") ? "Clerks" : "Clerk"));
            // Every search must end its report with the not-found message; the report is the
            // failure message.
            assertTrue(report(cc), report(cc).endsWith("| User in list not found"));
        }
    }
}
