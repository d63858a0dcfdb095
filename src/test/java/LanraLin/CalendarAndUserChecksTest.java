/*
 * Runs seven of the runner's actions against served pages and checks the report, title, URL or
 * field values each one leaves. The calendar tests build their expected header from today's date
 * with weekHeader and pass it as the step's Data, so their input depends on the clock.
 * assertAllPass then checks both the number of report entries and that none of them failed.
 */
package LanraLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cognizant.cognizantits.engine.core.CommandControl;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;
import org.junit.Test;

/** The actions of the seventh piece: users without Skuid, calendar headers, contact fields, Lightning users and lists. */
public class CalendarAndUserChecksTest extends Steps {

    /** The header of the week shift days from this one, its other weeks' days as plain numbers. */
    static String weekHeader(int shift) {
        // start is the Sunday on or before today, moved by shift days, and end is six days after
        // it; with shift -7 or 7 the same arithmetic gives the previous or next Sunday-to-Saturday
        // week.
        LocalDate start = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusDays(shift), end = start.plusDays(6);
        // Only the current week zero-pads the days; a week from the 28th to the 4th reads "28 -
        // 04" for shift 0 but "28 - 4" for any other shift.
        String days = shift == 0 ? String.format("%02d - %02d", start.getDayOfMonth(), end.getDayOfMonth())
                : start.getDayOfMonth() + " - " + end.getDayOfMonth();
        // Month and year come from end, not start, so a week that crosses into a new month or year
        // is labelled with the later one; SHORT in English gives the three-letter month.
        return end.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + days + ", " + end.getYear();
    }

    static void assertAllPass(int entries, CommandControl cc) {
        // Checking the exact count means a step that logged fewer checks cannot pass just by
        // having no FAIL; the joined report is the failure message.
        assertEquals(entries, cc.Report.entries.size());
        assertFalse(report(cc), report(cc).contains("FAIL"));
    }

    @Test
    public void opensTheFirstActiveUserOfTheProfileWithoutSkuid() throws Exception {
        CommandControl cc = run("setup.html", "sfFindNonSKUIDuser", "Data=Broker");
        assertFalse(report(cc).contains("FAIL"));
        assertEquals("Fay Wu", title());
    }

    @Test
    public void validatesTheCurrentWeekHeader() throws Exception {
        assertAllPass(3, run("f.html", "sfCurrentWeekViewValidateSKUIDuser", "Data=" + weekHeader(0)));
    }

    @Test
    public void validatesThePreviousWeekHeader() throws Exception {
        assertAllPass(3, run("f.html", "sfPreviousWeekViewValidateSKUIDuser", "Data=" + weekHeader(-7)));
    }

    @Test
    public void validatesTheNextWeekHeader() throws Exception {
        assertAllPass(3, run("f.html", "sfNextWeekViewValidateSKUIDuser", "Data=" + weekHeader(7)));
    }

    @Test
    public void validatesTheCurrentMonthHeader() throws Exception {
        LocalDate today = LocalDate.now();
        // The month header is the full English month name, a space and the year.
        assertAllPass(2, run("f.html", "sfCurrMonthViewValidateSKUIDuser",
                "Data=" + today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + today.getYear()));
    }

    @Test(timeout = 120000)
    public void clearsTheFieldsHoldingTheContactAndTellsOneThatRefillsItself() throws Exception {
        // The first field is only a label; Ann Lee sits in the second, Jane Roe in the third and
        // fourth, and the fourth's onchange puts the name back once it is cleared.
        CommandControl cc = run("f.html?<div class=field>Primary</div><div class=field><input value='Ann Lee'></div><div class=field><input value='Jane Roe'></div>"
                + "<div class=field><input value='Jane Roe' onchange=\"this.value='Jane Roe'\"></div>",
                "sfClearPrimaryContactField", "Data=Jane Roe", "Reference=Page", "ObjectName=Contact", "object.relative_xpath=//div[@class='field']");
        // Fields are numbered by position among the div.field elements, so the two holding Jane
        // Roe are reported as 3 and 4, and only the one that refills itself fails.
        assertEquals("DONE | sfClearPrimaryContactField() | Field: 3 contains searched contact: Jane Roe.\nPASS | sfClearPrimaryContactField() | Field: 3 cleared.\n"
                + "DONE | sfClearPrimaryContactField() | Field: 4 contains searched contact: Jane Roe.\nFAIL | sfClearPrimaryContactField() | Field: 4 was not cleared properly.",
                report(cc));
        // The label field has no input, so the second input belongs to field 3, which was cleared.
        assertEquals("", value("(//input)[2]"));
        // The field holding another name is left as it was.
        assertEquals("Ann Lee", value("(//input)[1]"));
    }

    @Test
    public void findsTheLastActiveUserWithLightningAccess() throws Exception {
        CommandControl cc = run("lightning.html", "sfFindLightninguser", "Data=Advisor");
        assertEquals("PASS | sfFindLightninguser() | User Found", report(cc));
        // The URL ends with the query of the user link the action followed.
        assertTrue(document().endsWith("lightning.html?2"));
    }

    @Test
    public void goesToTheFramedListExpandsItAndClicksTheValue() throws Exception {
        CommandControl cc = run("related.html", "sfForGoToListLinkClick", "Data=Jane Roe", "Condition=Cases,Name");
        // The link-click action reports through the list validation step, so its entry names
        // sfForGoToListValidation.
        assertEquals("DONE | User-defined function -- sfForGoToListValidation  | Value Jane Roe is present under Header Name.", report(cc));
        assertEquals("Opened Jane Roe", title());
    }
}
