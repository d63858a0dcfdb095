package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;

/**
 * Salesforce check actions that search users and profiles, validate calendar week and
 * month headers, clear contact fields, and follow "Go to list" links.
 */
public class SFDC_Investment_CustomMethods extends Command {
    @Action(object = ObjectType.ANY,
		desc = "sfFindNonSKUIDuser()",
		input = InputType.YES)
	private void sfFindNonSKUIDuser() {
		try {
			Thread.sleep(3000);
			String strProfile = Data;
			System.out.println(strProfile);
			
			Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strProfile);
			int i = 1;
			Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
			Thread.sleep(5000);
			// The profile name is placed inside a single-quoted XPath literal. "[last()]" picks
			// the last matching link among the search results.
			if (Driver.findElements(By.xpath("(//a[text()='" + strProfile + "'])[last()]")).size() > 0) {
				Driver.findElement(By.xpath("(//a[text()='" + strProfile + "'])[last()]")).click();
				System.out.println(strProfile + " Profile found and clicked");
				Report.updateTestLog("sfFindNonSKUIDuser()","" + strProfile + " Profile found and clicked", Status.PASS);
			} else {
				System.out.println("Profile not found");
				Report.updateTestLog("sfFindNonSKUIDuser()","Profile not found", Status.FAIL);
			}
			Thread.sleep(5000);
			// The users button may carry either label, "Assigned Users" or "View Users".
			Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']"))
					.click();
			Thread.sleep(5000);
			// Every "more" link is expanded first, so the indexed search below covers the whole
			// user list.
			while (Driver.findElements(By.xpath("//a[text()='more']")).size() != 0)
			  Driver.findElement(By.xpath("//a[text()='more']")).click(); 
			// i counts through users whose row has a Checked mark. The loop ends on the first one
			// with no active Skuid package, staying on that user's page.
			while (Driver.findElements(By.xpath("//*[@title='Checked']/ancestor::tr[1]/th[1]//a")).size() != 0) {
				if (Driver.findElements(By.xpath("(//*[@title='Checked'])[" + i + "]/ancestor::tr[1]/th[1]//a")).size() > 0) {
					Driver.findElement(By.xpath("(//*[@title='Checked'])[" + i + "]/ancestor::tr[1]/th[1]//a")).click();
					System.out.println("Active " + strProfile + " user profile found and opened");
					Report.updateTestLog("sfFindNonSKUIDuser()","Active " + strProfile + " user profile found and opened", Status.PASS);
					Thread.sleep(5000);
				} else {
					System.out.println("User in list not found");
					Report.updateTestLog("sfFindNonSKUIDuser()","User in list not found", Status.FAIL);
				}
				// An active Skuid row is looked for only in the first table after "Managed
				// Packages"; finding none counts as success.
				if (Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size() == 0) {
					System.out.println("Non SKUID Found");
					return;
				} else {
					System.out.println("i = " + i);
					i++;
					// Otherwise i advances and the user list is reopened from the profile, so the
					// next checked user is tried on a fresh page.
					Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
					Thread.sleep(5000);
					Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']"))
							.click();
					Thread.sleep(5000);
				}
			}
		} catch (Exception e) {
			Report.updateTestLog("sfFindNonSKUIDuser()",
					"Exception Occured :- " + e, Status.FAIL);
			e.printStackTrace();
		}
	}
	@Action(object = ObjectType.ANY,
			desc = "sfCurrentWeekViewValidateSKUIDuser()",
			input = InputType.YES)
		private void sfCurrentWeekViewValidateSKUIDuser() {
			try {
				Thread.sleep(3000);
				String strCalHeader = Data;
				System.out.println(strCalHeader);
				String[] monthName= {"Jan", "Feb", "Mar", "Apr", "May", "Jun","Jul", "Aug", "Sep", "Oct", "Nov",  "Dec"};
				Calendar cal = Calendar.getInstance(); 
				// Calendar's minimum DAY_OF_WEEK is 1 (Sunday), so this moves the date to the
				// Sunday of the calendar's current week.
				cal.set(Calendar.DAY_OF_WEEK, cal.getActualMinimum(Calendar.DAY_OF_WEEK));
				// "dd" always gives two digits, so a week from the 5th to the 11th is matched as
				// the text "05 - 11".
				DateFormat df = new SimpleDateFormat("dd"); 
				String strCurrWeekStartDay = df.format(cal.getTime());
				System.out.println(strCurrWeekStartDay);
				// Six single-day steps go from Sunday to the following Saturday. The month can
				// roll over here; for example, Sunday 28 gives Saturday 04 or 05.
				for (int i = 0; i < 6; i++) {
			        cal.add(Calendar.DAY_OF_MONTH, 1);
			    };		    
			    String strCurrWeekEndDay = df.format(cal.getTime());
				System.out.println(strCurrWeekEndDay);
				System.out.println();
				// Month and year are read after the loop, so they belong to the week's last day,
				// not its first.
				String strCurrMonth = monthName[cal.get(Calendar.MONTH)];
				String strCurrYear = String.valueOf(cal.get(Calendar.YEAR));
				System.out.println(strCurrMonth);
				System.out.println(strCurrYear);
				
			    // The three header checks are independent, and each logs its own PASS or FAIL; a
			    // failed month check does not stop the week or year check.
			    if(strCalHeader.contains(strCurrMonth)) {
			    	Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()","Calendar header displays the current month.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()","Calendar header does not display the current month.", Status.FAIL);
			    } if(strCalHeader.contains(strCurrWeekStartDay + " - " + strCurrWeekEndDay)) {
			    	Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()","Calendar header displays the start and end days of the current week.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()","Calendar header does not display the start and end days of the current week.", Status.FAIL);
			    } if(strCalHeader.contains(strCurrYear)) {
			    	Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()","Calendar header displays the current year.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()","Calendar header does not display the current year.", Status.FAIL);
			    }
			} catch (Exception e) {
				Report.updateTestLog("sfCurrentWeekViewValidateSKUIDuser()",
						"Exception Occured :- " + e, Status.FAIL);
				e.printStackTrace();
			}
	    }
	@Action(object = ObjectType.ANY,
		desc = "sfPreviousWeekViewValidateSKUIDuser()",
		input = InputType.YES)
	private void sfPreviousWeekViewValidateSKUIDuser() {
		try {
			Thread.sleep(3000);
			String strCalHeader = Data;
			System.out.println(strCalHeader);
			String[] monthName= {"Jan", "Feb", "Mar", "Apr", "May", "Jun","Jul", "Aug", "Sep", "Oct", "Nov",  "Dec"};
			Calendar cal = Calendar.getInstance(); 
			cal.set(Calendar.DAY_OF_WEEK, cal.getActualMinimum(Calendar.DAY_OF_WEEK));
			DateFormat df = new SimpleDateFormat("dd"); 
			String strCurrWeekStartDay = df.format(cal.getTime());
			System.out.println(strCurrWeekStartDay);
			for (int i = 0; i < 6; i++) {
		        cal.add(Calendar.DAY_OF_MONTH, 1);
		    };		    
		    String strCurrWeekEndDay = df.format(cal.getTime());
			System.out.println(strCurrWeekEndDay);
			System.out.println();
			// The shift is plain integer arithmetic on the day numbers, with no leading zero kept.
			// "15" and "21" become "8" and "14".
			String strPrevWeekStartDay = String.valueOf(Integer.parseInt(strCurrWeekStartDay) - 7);
			String strPrevWeekEndDay = String.valueOf(Integer.parseInt(strCurrWeekEndDay) - 7);
			String strCurrMonth = monthName[cal.get(Calendar.MONTH)];
			String strCurrYear = String.valueOf(cal.get(Calendar.YEAR));
			System.out.println(strCurrMonth);
			System.out.println(strCurrYear);
		    
		    if(strCalHeader.contains(strCurrMonth)) {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header displays the current month.", Status.PASS);
		    } else {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header does not display the current month.", Status.FAIL);
		    } if(strCalHeader.contains(strPrevWeekStartDay + " - " + strPrevWeekEndDay)) {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header displays the start and end days of the previous week.", Status.PASS);
		    } else {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header does not display the start and end days of the previous week.", Status.FAIL);
		    } if(strCalHeader.contains(strCurrYear)) {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header displays the current year.", Status.PASS);
		    } else {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header does not display the current year.", Status.FAIL);
		    }
		} catch (Exception e) {
			Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()",
					"Exception Occured :- " + e, Status.FAIL);
			e.printStackTrace();
	    }
    }
	@Action(object = ObjectType.ANY,
			desc = "sfNextWeekViewValidateSKUIDuser()",
			input = InputType.YES)
		private void sfNextWeekViewValidateSKUIDuser() {
			try {
				Thread.sleep(3000);
				String strCalHeader = Data;
				System.out.println(strCalHeader);
				String[] monthName= {"Jan", "Feb", "Mar", "Apr", "May", "Jun","Jul", "Aug", "Sep", "Oct", "Nov",  "Dec"};
				Calendar cal = Calendar.getInstance(); 
				cal.set(Calendar.DAY_OF_WEEK, cal.getActualMinimum(Calendar.DAY_OF_WEEK));
				DateFormat df = new SimpleDateFormat("dd"); 
				String strCurrWeekStartDay = df.format(cal.getTime());
				System.out.println(strCurrWeekStartDay);
				for (int i = 0; i < 6; i++) {
			        cal.add(Calendar.DAY_OF_MONTH, 1);
			    };		    
			    String strCurrWeekEndDay = df.format(cal.getTime());
				System.out.println(strCurrWeekEndDay);
				System.out.println();
				// The shift is plain integer arithmetic on the day numbers. "05" and "11" become
				// "12" and "18".
				String strNextWeekStartDay = String.valueOf(Integer.parseInt(strCurrWeekStartDay) + 7);
				String strNextWeekEndDay = String.valueOf(Integer.parseInt(strCurrWeekEndDay) + 7);
				String strCurrMonth = monthName[cal.get(Calendar.MONTH)];
				String strCurrYear = String.valueOf(cal.get(Calendar.YEAR));
				System.out.println(strCurrMonth);
				System.out.println(strCurrYear);
				
			    if(strCalHeader.contains(strCurrMonth)) {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header displays the current month.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header does not display the current month.", Status.FAIL);
			    } if(strCalHeader.contains(strNextWeekStartDay + " - " + strNextWeekEndDay)) {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header displays the start and end days of the next week.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header does not display the start and end days of the next week.", Status.FAIL);
			    } if(strCalHeader.contains(strCurrYear)) {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header displays the current year.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header does not display the current year.", Status.FAIL);
			    }
			} catch (Exception e) {
				Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()",
						"Exception Occured :- " + e, Status.FAIL);
				e.printStackTrace();
		    }
	    }
	@Action(object = ObjectType.ANY,
			desc = "sfCurrMonthViewValidateSKUIDuser()",
			input = InputType.YES)
		private void sfCurrMonthViewValidateSKUIDuser() {
			try {
				Thread.sleep(3000);
				String strCalHeader = Data;
				System.out.println(strCalHeader);
				String[] monthName= {"Jan", "Feb", "Mar", "Apr", "May", "Jun","Jul", "Aug", "Sep", "Oct", "Nov",  "Dec"};
				Calendar cal = Calendar.getInstance(); 
				String strCurrMonth = monthName[cal.get(Calendar.MONTH)];
				String strCurrYear = String.valueOf(cal.get(Calendar.YEAR));
				System.out.println(strCurrMonth);
				System.out.println(strCurrYear);
				
			    if(strCalHeader.contains(strCurrMonth)) {
			    	Report.updateTestLog("sfCurrMonthViewValidateSKUIDuser()","Calendar header displays the current month.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfCurrMonthViewValidateSKUIDuser()","Calendar header does not display the current month.", Status.FAIL);
			    } if(strCalHeader.contains(strCurrYear)) {
			    	Report.updateTestLog("sfCurrMonthViewValidateSKUIDuser()","Calendar header displays the current year.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfCurrMonthViewValidateSKUIDuser()","Calendar header does not display the current year.", Status.FAIL);
			    }
			} catch (Exception e) {
				Report.updateTestLog("sfCurrMonthViewValidateSKUIDuser()",
						"Exception Occured :- " + e, Status.FAIL);
				e.printStackTrace();
		    }
	    }
	@Action(object = ObjectType.ANY,
			desc = "sfClearPrimaryContactField()",
			input = InputType.YES)
		private void sfClearPrimaryContactField() {
			try {
				Thread.sleep(3000);
				// The field locator comes from the object repository's "relative_xpath" property
				// for this object.
				String xpathField = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
				String name = Data;
				int i = 1;
				System.out.println(Driver.findElements(By.xpath(xpathField)).size());
				while(Driver.findElements(By.xpath(xpathField)).size() != 0) {
					// Wrapping the repository XPath in parentheses makes [i] index the whole
					// result set instead of each parent's children. i is 1-based.
					if(Driver.findElements(By.xpath("(" + xpathField + ")[" + i + "]//input")).size() > 0) {
						// Only fields whose value equals the input exactly, case included, are
						// cleared.
						if(Driver.findElement(By.xpath("(" + xpathField + ")[" + i + "]//input")).getAttribute("value").equals(name)) {
							Report.updateTestLog("sfClearPrimaryContactField()","Field: " + i + " contains searched contact: " + "name.", Status.DONE);
							Driver.findElement(By.xpath("(" + xpathField + ")[" + i + "]//input")).clear();
							Thread.sleep(3000);
							if (Driver.findElement(By.xpath("(" + xpathField + ")[" + i + "]//input")).getText().equals("")) {
								Report.updateTestLog("sfClearPrimaryContactField()","Field: " + i + " cleared.", Status.PASS);
							} else {
								Report.updateTestLog("sfClearPrimaryContactField()","Field: " + i + " was not cleared properly.", Status.FAIL);
							}
						}
						// Scanning stops once i reaches the current field count.
						if (Driver.findElements(By.xpath(xpathField)).size() != i) {
							i++;
						} else {
							break;
						}
					}
				}
			} catch (Exception e) {
				Report.updateTestLog("sfClearPrimaryContactField()",
						"Exception Occured :- " + e, Status.FAIL);
				e.printStackTrace();
		    }
	    }
	@Action(object = ObjectType.ANY, desc = "sfFindNonSKUIDuser()", input = InputType.YES)
	private void sfFindLightninguser() {
		try {
			Thread.sleep(3000);
			String strProfile = Data;
			System.out.println(strProfile);
			System.out.println("Profile Input: "+strProfile);
			int i=0;
			// The "Assigned Users" button lives inside frame 0. After each navigation, the context
			// is reset to default content, window 1 and frame 0 before any lookup.
			executeMethod("switchToFrameByIndex","0");
			Element = Driver.findElement(By.xpath("//input[@*='Assigned Users' and @type='submit']"));
			executeMethod(Element,"clickByJS");
			Thread.sleep(6000);
			executeMethod("switchToDefaultContent");
			executeMethod("switchToWindowByIndex","1");
			executeMethod("switchToFrameByIndex","0");
			// Sorting by Full Name keeps the row order the same each time the list is rebuilt, so
			// the row index stays meaningful.
			Element = Driver.findElement(By.xpath("//a[contains(text(),'Full Name')]"));
			executeMethod(Element,"clickByJS");
			Thread.sleep(3000);
			int size = Driver.findElements(By.xpath("//h1[contains(text(),'"+strProfile+"')]//following::table[2]//tbody/tr")).size();
			System.out.println("//h1[contains(text(),'"+strProfile+"')]//following::table[2]//tbody/tr");
			// Row 1 is skipped and rows are read from index 2, so fewer than three rows means no
			// user is opened.
			for(i=2;i<size;i++) {
				Element = Driver.findElement(By.xpath("//h1[contains(text(),'"+strProfile+"')]//following::table[2]//tbody/tr["+i+"]//th/a"));
				executeMethod(Element,"highlight");
				executeMethod(Element,"clickByJS");
				executeMethod("waitForPageLoaded");
				executeMethod("switchToDefaultContent");
				executeMethod("switchToWindowByIndex","1");
				executeMethod("switchToFrameByIndex","0");
				Thread.sleep(5000);
				String prof = Driver.findElement(By.xpath("//td[text()='Profile']/following-sibling::td//a")).getText();
				Element = Driver.findElement(By.xpath("//td[text()='Active']/following-sibling::td//*[@alt='Checked']"));
				// findElement throws when no Checked image exists. An inactive user therefore ends
				// in the catch block with FAIL rather than reaching this test as false.
				boolean isactive = Element!=null;
				// This also throws when the permission set is not listed, so every row reaching
				// the condition below has it assigned.
				String access = Driver.findElement(By.xpath("//h3[text()='Permission Set Assignments']/following::th//a[text()='JHI Lightning Access']")).getText();
				// A user counts only when all three hold: the exact profile name, the Active box
				// ticked and the permission set assigned.
				if(prof.equals(strProfile) && isactive && access.equals("JHI Lightning Access")) {
					System.out.println("User Found");
					Report.updateTestLog("sfFindLightninguser()", "User Found", Status.PASS);
					break;
				}else if (i==size-1) {
					System.out.println("User Not Found");
					Report.updateTestLog("sfFindLightninguser()", "User Not Found", Status.FAIL);
					break;
				}else {
					// Going back through the profile link and the "Assigned Users" button rebuilds
					// the list, so row i+1 is read from a fresh page.
					Element = Driver.findElement(By.xpath("//td[text()='Profile']/following-sibling::td//a"));
					executeMethod(Element,"clickByJS");
					executeMethod("waitForPageLoaded");
					executeMethod("switchToDefaultContent");
					executeMethod("switchToWindowByIndex","1");
					executeMethod("switchToFrameByIndex","0");
					Element = Driver.findElement(By.xpath("//input[@*='Assigned Users' and @type='submit']"));
					executeMethod(Element,"waitForElementToBePresent");
					executeMethod(Element,"clickByJS");
					Thread.sleep(6000);
					executeMethod("switchToDefaultContent");
					executeMethod("switchToWindowByIndex","1");
					executeMethod("switchToFrameByIndex","0");
				}
			}
			
		} catch (Exception e) {
			Report.updateTestLog("sfFindLightninguser()",
					"Exception Occured :- " + e, Status.FAIL);
			e.printStackTrace();
	    }
	}
	 /**
	  * Reads "type,column" from the condition and checks that the given column of the
	  * type's table holds the input value, following its "Go to list" link when present.
	  */
     @Action(object = ObjectType.ANY, desc = "sfForGoToListValidation", input = InputType.YES)
	 private void sfForGoToListLinkClick() {
 		try {
			Thread.sleep(2000);
			System.out.println("Thread.sleep(2000)");
		} catch (InterruptedException e1) {
			System.out.println("Exception due to slowness "+e1);
			e1.printStackTrace();
		}
 		// Condition must hold a comma; text before the first comma is the section type and
 		// everything after it is the column, so "Contacts,Name" gives type "Contacts" and column
 		// "Name". Without a comma, substring(0, -1) throws, and this code is outside any try
 		// block.
 		String type = Condition.substring(0, Condition.indexOf(','));
 		String column = Condition.substring(Condition.indexOf(',') + 1, Condition.length());
 		String value = Data;
 		// This selects the body of the section whose header text equals the type.
 		String tableContentofType_xpath = "//*[text()='" + type + "']/ancestor::div[@class='pbHeader']/following-sibling::*[@class='pbBody']";
 		String goToPage_xpath = "//*[@class='pbBody']/table";
		String goToList_xpath = tableContentofType_xpath + "//a[contains(text(),'Go to list')]";
		String xpathstring = "//h1[@class='pageType' and text()='" + type + "']";
 		// There are three paths. If the section has a "Go to list" link, it is opened first. If
 		// the page heading already equals the type, the table is checked in place. Otherwise the
 		// section body on the current page is checked.
 		if(Driver.findElements(By.xpath(goToList_xpath)).size() > 0){

 			JavascriptExecutor executor1 = (JavascriptExecutor)Driver;
 			// The link is clicked through JavaScript rather than a native click.
 			executor1.executeScript("arguments[0].click();", Driver.findElement(By.xpath(goToList_xpath)));
 			
 			// Leaving any frame first lets the list page's frame be found by its heading.
 			Driver.switchTo().defaultContent();		
 			System.out.println("Switched to Default Content");
 			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	    
 			System.out.println("Finding Frame");
 			
 			moveToFrame(xpathstring);
 			
 			moreLink();
 			
 			assertTableContentContainsFollowingAfterGoTo(goToPage_xpath, value, column);
 			
 		}
 		else if (Driver.findElements(By.xpath(xpathstring)).size() > 0) {
 			if(Driver.findElements(By.xpath(goToPage_xpath)).size() > 0){
 				assertTableContentContainsFollowingAfterGoTo(goToPage_xpath, value, column);
 			}
 		} else {
 			assertTableContentContainsFollowingAfterGoTo(tableContentofType_xpath, value, column);
 		}
	 }
	 
	 
}
