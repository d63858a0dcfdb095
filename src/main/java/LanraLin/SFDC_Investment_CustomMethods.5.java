package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

// User-defined actions that drive Salesforce pages (login lookup, link and table
// clicks, menus, frames, row counts).
public class SFDC_Investment_CustomMethods extends Command {
    /**
     * Data is "profile:userName", split at the first colon, so the user name may itself contain
     * colons. Without a colon, substring throws and the catch reports FAIL. Clicks the Login link
     * of the first row whose links match both values.
     */
    @Action
    private void sfFindUserByRoleName(){
        try{
            String dummy = Data;
            String profile = dummy.substring(0, dummy.indexOf(":"));
            String userName = dummy.substring(dummy.indexOf(":")+1, dummy.length());
            System.out.println(profile+"\n"+userName);
            Thread.sleep(2000);
        WebElement table_Element = Driver.findElement(By.xpath("//*[@id='ResetForm']/div[2]/table"));
        List<WebElement> rows = table_Element.findElements(By.tagName("tr"));
        int counter = 0;
        outer:
            for(int j=1;j<rows.size();j++) {
                List<WebElement> da = rows.get(j).findElements(By.tagName("a"));
                for (int i = 0; i < da.size(); i++) {

                    String abc = da.get(i).getText();

                    // In a row, the user name link sits three links before the profile link
                    // and the Login link four links before it.
                    if (abc.equals(profile)) {
                        String xyz = da.get(i - 3).getText();
                        System.out.println(xyz);

                        if (xyz.equals(userName)) {
                            String pqr = da.get(i - 4).getText();

                            if (pqr.contains("Login") ) {
                                WebElement element = da.get(i - 4);
                                // A JavaScript click is dispatched even when the link is covered
                                // or scrolled out of view.
                                JavascriptExecutor executor = (JavascriptExecutor)Driver;
                                executor.executeScript("arguments[0].click();", element);
                                System.out.println("Clicked");
                                Report.updateTestLog("Userdefined Action ", "Login Successfully", Status.PASS);
                                counter++;
                                break;
                            }

                        }

                    }

                }
                // The inner break only leaves the link loop; this ends the row scan after the
                // first login.
                if(counter==1)
                {
                    break outer;
                }

            }
        // counter stays 0 when no row matched, including when the table has no data rows.
        if(counter==0)
        {
            Report.updateTestLog("Userdefined Action ", "Unable to Login: Please check the Input", Status.FAIL);
        }
        }catch(Exception e){
            Report.updateTestLog("Userdefined Action ", "Step Terminated with Exception", Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }
    /**
     * Data is "tab:link", and the table is looked up as "#<tab>_body > table". When no such table
     * exists nothing is reported; a missing link throws and is reported as FAIL.
     */
    @Action
    private void sfSearchLinkTable() {
        try {
            String input = Data;
            String tab = input.substring(0, input.indexOf(":"));
            String link = input.substring(input.indexOf(":")+1, input.length());
            Thread.sleep(2000);
            if(Driver.findElements(By.cssSelector("#"+tab+"_body > table")).size()>=1)
            {
                WebElement we = Driver.findElement(By.cssSelector("#"+tab+"_body > table"));
                we.findElement(By.linkText(link)).click();
                Report.updateTestLog("Click on the link "+link+"  ", "Operation Done successfully", Status.PASS);
            }

        } catch (Exception e) {
            Report.updateTestLog("Click on the link ","  Steps terminated-Link Not Present/Worng Tab", Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }

    /**
     * Data names a global-data row. That row's Environment column names another column holding the
     * URL, which is copied into the URL column and then opened. Failures are logged as WARNING,
     * not FAIL.
     */
    @Action
    private void customFuncSmokeConfigureURL_old() {
        try {
            System.out.println(Data);
            String strEnvironmentname = userData.getGlobalData(Data, "Environment");
            String strURL = userData.getGlobalData(Data, strEnvironmentname);
            System.out.println(strEnvironmentname + ":" + strURL);
            userData.putGlobalData(Data, "URL", strURL);
            String strURLOpen = userData.getGlobalData(Data, "URL");
            System.out.println(strURLOpen);
            Driver.get(strURLOpen);
            Report.updateTestLog("Configure URL", "URL has been Opened.", Status.DONE);
        } catch (Exception e) {
            Report.updateTestLog("Configure URL", "Exception occurred." + e.getMessage(), Status.WARNING);
            e.printStackTrace();
        }
    }

    /**
     * The environment comes from user-defined data. The credential is read from column
     * "<environment>_Credential" of the global-data row named by Data and stored as
     * %varEnvCredential% for later steps.
     */
    @Action(object = ObjectType.BROWSER, desc = "Set user Credentials", input = InputType.YES)
    private void customFuncConfigureCredentials() {
        try {
            System.out.println(Data);
            String strEnvironmentName = getUserDefinedData("Environment");
            System.out.println("Environment name:" + strEnvironmentName);
            String strCredential = userData.getGlobalData(Data, strEnvironmentName + "_Credential");
            System.out.println("URL" + strCredential);
            System.out.println(strEnvironmentName + ":" + strCredential);
            addVar("%varEnvCredential%", strCredential);
            Report.updateTestLog("Configure Credentials", "Credentials have been configured.", Status.DONE);
        } catch (Exception e) {
            Report.updateTestLog("Configure Credentials", "Exception occurred." + e.getMessage(), Status.WARNING);
            e.printStackTrace();
        }
    }

    /**
     * Every option whose text equals Data exactly is selected. A missing option or missing element
     * is logged as DONE, not FAIL, so neither fails the test.
     */
    @Action
    private void selectItem() {
        String strOption = "";
        strOption = Data;
        Boolean isPresent = false;
        if (Element != null) {
            Select select = new Select(Element);
            for (WebElement option : select.getOptions()) {
                if (option.getText().equals(strOption)) {
                    isPresent = true;
                    select.selectByVisibleText(option.getText());
                }
            }
            if(isPresent)
            Report.updateTestLog(Action, "Option Selected" + Data, Status.PASS);
            else
                Report.updateTestLog(Action, "Option Not found in the Select-List ", Status.DONE);

        } else {
            Report.updateTestLog(Action, "Element [" + ObjectName + "] not Exists", Status.DONE);
        }
    }

	/**
	 * First finds a table with a header containing Data. In that table it looks for a first-row
	 * header equal to Data, then clicks the link at the same position in row 2, trying a th cell
	 * before a td cell.
	 */
	@Action
	private void sfClickOnLinkByHeader() {
		int xyz = 0;
		String strHeader = Data;
		int i = 0;
		int tableCount = 0;
		WebElement element = null;
		try {
			System.out.println("Header Name:" + strHeader);
			System.out.println("Total Tables inside frame:" + Driver.findElements(By.tagName("table")).size());

			for (WebElement we : Driver.findElements(By.tagName("table"))) {
				System.out.println("Table:" + ++tableCount);
				System.out
						.println("Header found in table 0-N/ 1-Y " + we
								.findElements(By.xpath(".//th[contains(text(), '" + strHeader + "')]"))
								.size());
				// contains() only preselects the table; the exact match below decides which column
				// is used.
				if (we.findElements(By.xpath(".//th[contains(text(), '" + strHeader + "')]")).size() > 0) {
					System.out.println("Header Found in current table");
					i = 0;
					System.out.println("total header in table" + we.findElements(By.xpath(".//tr[1]/th")).size());
					for (WebElement we1 : we.findElements(By.xpath(".//tr[1]/th"))) {
						System.out.println("in forwe1" + (i) + " :" + we1.getText());

						if (we1.getText().equals(strHeader)) {
							if (we.findElements(By.xpath(".//tr[2]/th[" + i + "]/a")).size() > 0) {
								System.out.println(
										i + "-" + we.findElement(By.xpath(".//tr[2]/th[" + i + "]/a")).getText());
								element = we.findElement(By.xpath(".//tr[2]/th[" + i + "]/a"));
							} else if (we.findElements(By.xpath(".//tr[2]/td[" + i + "]/a")).size() > 0) {
								System.out.println(
										i + "-" + we.findElement(By.xpath(".//tr[2]/td[" + i + "]/a")).getText());
								element = we.findElement(By.xpath(".//tr[2]/td[" + i + "]/a"));
							}
							JavascriptExecutor executor = (JavascriptExecutor)Driver;
                            executor.executeScript("arguments[0].click();", element);
                            System.out.println("Clicked");
							Thread.sleep(2000);
							xyz = 1;
							Report.updateTestLog("Userdefined Action - Click On Link By Header ", "Header Clicked",
									Status.DONE);
							break;
						}
						i++;
					}
					if (xyz == 1) {
						break;
					}
				}
			}
		} catch (Exception e) {
			Report.updateTestLog("Userdefined Action - Click On Link By Header ",
					"Steps Terminated due to exception" + e.toString(), Status.FAIL);
			Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
		}
		// Runs after the catch as well, so an exception before the click also produces this FAIL
		// entry.
		if (xyz != 1) {
			Report.updateTestLog("Userdefined Action - Click On Link By Header ", "Header Not Found", Status.FAIL);
		}
	}

    /**
     * AWTException from Robot is not caught here and reaches the caller.
     */
    @Action
    private void attachFile() throws AWTException {
        // Clicking the file input opens the native file dialog, which Selenium cannot type into.
        // The path therefore goes through the system clipboard, is pasted with Ctrl+V, and Enter
        // confirms it. This needs a visible desktop session, and it overwrites whatever the
        // clipboard held.
        Driver.findElement(By.id("file")).click();
        String path = Data;
        StringSelection stringSelection = new StringSelection(path);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringSelection, null);
        Robot robot = new Robot();
        // Gives the dialog a second to open before the paste; otherwise the keys go to whichever
        // window has focus.
        robot.delay(1000);
        robot.keyPress(KeyEvent.VK_CONTROL);
        robot.keyPress(KeyEvent.VK_V);
        robot.keyRelease(KeyEvent.VK_V);
        robot.keyRelease(KeyEvent.VK_CONTROL);
        // Press Enter
        robot.keyPress(KeyEvent.VK_ENTER);
        robot.keyRelease(KeyEvent.VK_ENTER);
        robot.delay(1000);
    }


    @Action
    private void sfMenuList() {
        try {
            WebElement we = Driver.findElement(By.xpath("//*[@id='ext-gen33']"));
            Actions builder = new Actions(Driver);
            Thread.sleep(4000L);
            // The click lands at offset 240, 10 from the element's reference point, not on the
            // element itself; the 4 s pause before it lets the menu bar render.
            builder.moveToElement(we, 240, 10).click().build().perform();
            Thread.sleep(2000L);
            Report.updateTestLog("Userdefined Action:Move to Element By Builder ", "Steps Executed Successfuly", Status.PASS);
        } catch (Exception e) {
            Report.updateTestLog("Userdefined Action:Move to Element By Builder ", "Steps Terminated due to exception", Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }

	@Action
	private void sfMenuListWithItem() {
		try {
			int counter = 0;
			String itemText = Data;
			WebElement we = Driver.findElement(By.xpath("//*[@id='ext-gen33']"));
			Actions builder = new Actions(Driver);
			Thread.sleep(4000L);
			builder.moveToElement(we, 240, 10).click().build().perform();
			Thread.sleep(2000L);

			// Menu items are matched on exact visible text.
			for (WebElement we1 : Driver.findElements(By.xpath("//ul[@class='x-menu-list']/li"))) {
				if (we1.getText().equals(itemText)) {
					we1.click();
					counter = 1;
					System.out.println("Successfully Clicked on " + itemText);
					Thread.sleep(4000L);

					if (Driver.findElements(By.xpath("//*[contains(@class,'loading')]/*[text()='Loading...']"))
							.size() > 0) {
						int counter1 = 0;
						// Polls at most 30 times, waiting 3 s and then another 5 s per pass while
						// the indicator stays. The wait tops out near 30 × 8 = 240 s; once the
						// indicator disappears, one more 5 s pause follows.
						for (int i = 1; i <= 30; i++) {
							Thread.sleep(3000L);
							if (!(Driver.findElements(By.xpath("//*[contains(@class,'loading')]/*[text()='Loading...']"))
									.size() > 0)) {
								Thread.sleep(5000L);
								break;
							}
							counter1++;
						    Thread.sleep(5000L);
						}

						// PASS is logged only when the indicator was still showing at the first
						// poll. If it vanished within 3 s, or never appeared, no entry is written
						// for the click.
						if (counter1 > 0) {
							Report.updateTestLog("Userdefined Action : " + Action,
									"Successfuly Clicked on " + itemText + " Loading Completed", Status.PASS);

						}

					}
				}
			}
			if (counter != 1) {
				Report.updateTestLog("Userdefined Action:Move to item in Menu List ",
						"Failed to click on Item OR Item not found in Menu List", Status.FAIL);
			}

		} catch (Exception e) {
			Report.updateTestLog("Userdefined Action:Move to item in Menu List ",
					"Steps Terminated due to exception", Status.FAIL);
			Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
		}
	}

	@Action
	private void jhAnCheckAllCheckBox() {
	}

	/**
	 * Leaves the driver inside the first top-level iframe that contains Name_ileinner; if none
	 * does, it returns to the top document. No report entry is written either way, and errors only
	 * print to the console.
	 */
	@Action
	private void sfValPolicyFrameSwitch() {
		try {
			System.out.println(Driver.findElements(By.tagName("iframe")).size());
			for (WebElement we6 : Driver.findElements(By.tagName("iframe"))) {
				System.out.println("Frame Name:" + we6.getAttribute("id"));
				Driver.switchTo().frame(we6);
				System.out.println("element size" + Driver.findElements(By.id("Name_ileinner")).size());
				if (Driver.findElements(By.id("Name_ileinner")).size() > 0) {
					System.out.println("found");
					break;
				} else {
					// Switching back is required before trying the next iframe, because those
					// elements belong to the top document.
					Driver.switchTo().defaultContent();
				}
			}
		} catch (Exception e) {
			System.out.println("Failed");
		}
	}

    @Action
    private void sfCust1Navigation() {
        try {
            // Waits up to 20 seconds for the link to become visible; a timeout throws and is
            // reported as FAIL. The class attribute must equal the full string exactly, and a
            // quote in Data breaks the XPath literal. Success writes no report entry.
            WebDriverWait wdWait = new WebDriverWait(Driver, 20);
            String strNavigation = Data;
            System.out.println("Element size" + Driver.findElements(By.xpath("//a[@class='x-menu-item accountMru standardObject sd-nav-menu-item' and contains(text(), '" + strNavigation + "')]")).size());
            wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//a[@class='x-menu-item accountMru standardObject sd-nav-menu-item' and contains(text(), '" + strNavigation + "')]")));
            if (Driver.findElements(By.xpath("//a[@class='x-menu-item accountMru standardObject sd-nav-menu-item' and contains(text(), '" + strNavigation + "')]")).size() > 0) {
                Driver.findElement(By.xpath("//a[@class='x-menu-item accountMru standardObject sd-nav-menu-item' and contains(text(), '" + strNavigation + "')]")).click();
                System.out.println("Clicked!");
            }
        } catch (Exception e) {
            Report.updateTestLog("Userdefined Action:Click on the navigation link ", "Steps Terminated due to exception", Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }

    @Action
    private void sfValidateTableHeader() {
        try {
            Thread.sleep(2000L);
            // Data is "uniqueText^header", split at the first caret; without a caret, substring
            // throws and FAIL is reported.
            String strUniqueText = Data.substring(0, Data.indexOf("^"));
            String strTableHeader = Data.substring(Data.indexOf("^") + 1, Data.length());
            int counter = 0;
            System.out.println("Header Name:" + strTableHeader);
            System.out.println("Unique Text for the Table is:" + strUniqueText);
            System.out.println("Total Tables inside frame:" + Driver.findElements(By.tagName("table")).size());

            for (WebElement we : Driver.findElements(By.tagName("table"))) {
                {
                    System.out.println("Next Table search");
                    if (we.findElements(By.xpath("//*[contains(text(), '" + strUniqueText + "')]")).size() > 0) {
                        System.out.println("Unique text Found");
                        System.out.println("Size of the header elements int the first row of the table" + we.findElements(By.xpath("tr/th")).size());
                        if (we.findElements(By.xpath("//tr/th")).size() > 0) {
                            for (WebElement we1 : we.findElements(By.xpath("tr/th"))) {
                                System.out.println(we1.getText());
                                if (we1.getText().equals(strTableHeader)) {
                                 System.out.println("Header text Found");
                                 // Once any table matched, counter stays 1; later tables are still
                                 // scanned but cannot reset it.
                                 counter=1;
                                 break;
                                }
                            }
                        }
                    }
                }
            }

            if (counter == 1) {
                Report.updateTestLog("Userdefined Action:Validate the Table Content ", "Eleement Found", Status.PASS);
            } else {
                Report.updateTestLog("Userdefined Action:Validate the Table Content ", "Eleement Not Found", Status.FAIL);
            }
        } catch (Exception e) {
            Report.updateTestLog("Userdefined Action:Validate the Table Content ", "Steps Terminated due to exception", Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }


    }
    @Action
    private void sfMoveToFrameByElementTitle() {
        try {
            int counter=0;
            String strText = Data;
            // Fixed 10 s pause, then up to 30 s more for document.readyState to reach "complete".
            Thread.sleep(10000L);
            ExpectedCondition<Boolean> pageLoadCondition = new ExpectedCondition<Boolean>() {
                public Boolean apply(WebDriver Driver) {
                    return ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
                }
            };
            WebDriverWait wdWait = new WebDriverWait(Driver, 30);
            wdWait.until(pageLoadCondition);
            System.out.println("Total Frame Count in the page:"+Driver.findElements(By.tagName("iframe")).size());
            for (WebElement we : Driver.findElements(By.tagName("iframe"))) {
                
                System.out.println("Moved to Frame-id"+we.getAttribute("id"));
                Driver.switchTo().frame(we);
                // Stays in the first iframe holding an element whose title contains Data; later
                // frames are not visited.
                if(Driver.findElements(By.xpath("//*[contains(@title,'"+strText+"')]")).size()>0)
                	{
                	System.out.println("Element found inside the current frame.");
                	counter=1;
                	Report.updateTestLog("Userdefined Action-Move to frame ", "Element found Successfully", Status.DONE);
                	break;
                	}
                // Returns to the top document so the next iframe element can be switched to.
                Driver.switchTo().defaultContent();
                
            }
            if(counter!=1)
            {
            	Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Failed to locate the Element Frame", Status.FAIL);
            }
        } catch (Exception e) {
        		System.out.println(e.getMessage());
            Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Steps Terminated due to exception"+e.getMessage(), Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
            
        }


    }   

	@Action(object = ObjectType.WEB, desc = "countRowsInFirmTable()", input = InputType.YES)
	private void countRowsInFirmTable() {
		try {
			WebElement parentTable;
			Thread.sleep(3000);
			// The table XPath comes from the object's relative_xpath property in the object
			// repository, not from Data.
			String xpathTable = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
			String sfCount = Data;
			if (Driver.findElements(By.xpath(xpathTable)).size() > 0) {
				parentTable = Driver.findElement(By.xpath(xpathTable));
				// Counts only tr elements that are direct children of the located element.
				List<WebElement> rows = parentTable.findElements(By.xpath("./tr"));
				int count = rows.size();
				// Data must be a plain integer; anything else throws NumberFormatException, which
				// the catch below reports as FAIL.
				int rowCount = Integer.parseInt(sfCount);
				System.out.println("ROW COUNT : " + count);
				// Passes when the page has at most the expected number of rows, so fewer rows also
				// pass. With Data "5", 3 rows pass and 6 fail.
				if ((count > rowCount)) {
					Report.updateTestLog("countRowsInFirmTable()", "Invalid Record Count", Status.FAIL);
				} else {
					Report.updateTestLog("countRowsInFirmTable()", "Record Count as expected", Status.PASS);
				}

			} else {
				System.out.println("Relative Xpath " + xpathTable + " not found");
				Report.updateTestLog("countRowsInFirmTable()", "Invalid Page/Input/Object_Name", Status.FAIL);
			}

		} catch (Exception e) {
			Report.updateTestLog("cust1_SFDC_JH_Life_Console()", "Exception Occured :- " + e, Status.FAIL);
			e.printStackTrace();
		}
	}

	@Action(object = ObjectType.ANY, desc = "viewCreatedContact()", input = InputType.YES)
	private void viewCreatedContact() {
		try {
			Thread.sleep(3000);
			String createdContact = Data;
			System.out.println("Created Contact is : " + createdContact);
			// Handles two page layouts: a SKUID list under "Recently Viewed", or the standard
			// list-view select.
			if (Driver.findElements(By.xpath("//*[text()='Recently Viewed']/../following::*//table/tbody")).size() > 0) {
				// For SKUID View
				System.out.println("SKUID View found");
				String recentlyViewed = Driver
						.findElement(By.xpath("//*[text()='Recently Viewed']/../following::*//table/tbody")).getText();
				System.out.println(recentlyViewed);
				Thread.sleep(3000);
				// A substring match on the whole table text, so a name contained in a longer one
				// also passes.
				if (recentlyViewed.contains(createdContact)) {
					Report.updateTestLog("viewCreatedContact()", "Created Contact Exists In Recently Viewed Contacts",
							Status.PASS);
				} else {
					Report.updateTestLog("viewCreatedContact()",
							"Created Contact Does Not Exist In Recently Viewed Contacts", Status.FAIL);
				}

			} else if (Driver.findElements(By.xpath("//*[contains(text(),'View:')]/following-sibling::*//select"))
					.size() > 0) {
				// For Non SKUID View
				System.out.println("Not SKUID View");
				Select dropdown = new Select(
						Driver.findElement(By.xpath("//*[contains(text(),'View:')]/following-sibling::*//select")));
				// This branch only switches the view and clicks Go; Data is not checked against
				// the list.
				dropdown.selectByVisibleText("Recently Viewed Contacts/Reps");
				Driver.findElement(By.xpath("//input[@title='Go!' and @name='go']")).click();
				Thread.sleep(3000);
				Report.updateTestLog("gotoNewContact()", "Clicked on New button", Status.PASS);
			} else {
				System.out.println("Object not found");
				Report.updateTestLog("gotoNewContact()", "Invalid Page/Input/Object_Name", Status.FAIL);
			}

		} catch (Exception e) {
			Report.updateTestLog("gotoNewContact()", "Exception Occured :- " + e, Status.FAIL);
			e.printStackTrace();
		}
	}

}
