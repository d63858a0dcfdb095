package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class SFDC_Investment_CustomMethods extends Command {
    
   @Action
   private void cust1PolicySearch() {
       try {
           String PolicyNum = Data;
           int counter = 0;
           String policyNumber = Data;
           ExpectedCondition<Boolean> pageLoadCondition;
           WebDriverWait wdWait = new WebDriverWait(Driver, 60);
           // The page counts as loaded once document.readyState is "complete".
           pageLoadCondition = (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState", new Object[0]).equals("complete");
           wdWait.until(pageLoadCondition);


           wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='phSearchInput']")));
           Driver.findElement(By.xpath("//*[@id='phSearchInput']")).clear();
           Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(PolicyNum);

           Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(Keys.ENTER);
          
           // The pause comes before the readyState check. Checking at once could still see the old
           // page as complete.
           Thread.sleep(2000);
           wdWait.until(pageLoadCondition);
           JavascriptExecutor executor;

           System.out.println(Driver.findElements(By.tagName("iframe")).size());
           // Polls up to 14 passes, with a 2-second pause after each pass. Each pass checks every
           // iframe, clicks "Search All" if it shows, then clicks the policy link once it appears.
           for (int i = 1; i < 15; i++) {
               System.out.println("*******************" + i + "*********************");
               for (WebElement frame : Driver.findElements(By.tagName("iframe"))) {
                   System.out.println(frame.getAttribute("name"));
                   Driver.switchTo().frame(frame);
                   if (Driver.findElements(By.linkText("Search All")).size() > 0) {
                       executor = (JavascriptExecutor)Driver;
                       executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText("Search All")));
                   }
                   if (Driver.findElements(By.linkText(policyNumber)).size() > 0) {
                       executor = (JavascriptExecutor)Driver;
                       executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText(policyNumber)));
                       Thread.sleep(2000);
                       System.out.println("Clicked");
                       // Returns to the top document before leaving, so later steps do not run
                       // inside the result frame.
                       Driver.switchTo().defaultContent();
                       counter++;
                       // Setting i past the loop bound stops the outer retry loop as well. The
                       // break only leaves the frame scan.
                       i = 16;
                       Report.updateTestLog("User-Defined Action:Go To Policy", "Clicked on Policy-Policy Tab opened",
                               Status.DONE);
                       break;
                   } else {
                       Driver.switchTo().defaultContent();
                   }
               }
               Thread.sleep(2000);
           }
           wdWait.until(pageLoadCondition);

           
           // A count of 0 means no pass found the policy link.
           if (counter == 0) {
               Report.updateTestLog("policy Search ", "Policy Not found", Status.FAIL);
           }

           System.out.println("ab");

       } catch (Exception e) {
           Report.updateTestLog("policy Search", ("Step Terminated with Exception" + e.getMessage()), Status.FAIL);
           Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
       }
   }
    
    
    
    
   @Action
   private void sfMoveToNonIFrameByElementText() {
       ExpectedCondition<Boolean> pageLoadCondition;
       try {
           int counter = 0;
           String strText = Data;
           pageLoadCondition = (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState", new Object[0]).equals("complete");
           WebDriverWait wdWait = new WebDriverWait(Driver, 30);
           wdWait.until(pageLoadCondition);
           // The text is placed inside a single-quoted XPath literal, so Data must not contain an
           // apostrophe.
           if (Driver.findElements(By.xpath("//*[contains(text(), '" + strText + "')]")).size() > 0) {
               System.out.println("Element found inside the parent Page, without moving to any frame.");
               Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
               return;
           } else {
               System.out.println("Total Frame Count in the page:" + Driver.findElements(By.tagName("frame")).size());
               // Only frame elements are searched here, not iframes. On a match the driver is left
               // inside that frame for the following steps.
               for (WebElement we : Driver.findElements(By.tagName("frame"))) {
                   System.out.println("Moved to Frame-id" + we.getAttribute("id"));
                   Driver.switchTo().frame(we);
                   if (Driver.findElements(By.xpath("//*[contains(text(), '" + strText + "')]")).size() > 0) {
                       System.out.println("Element found inside the current frame.");
                       counter = 1;
                       Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
                       break;
                   } else {
                       Driver.switchTo().defaultContent();
                   }
               }
               if (counter != 1) {
                   Report.updateTestLog("Userdefined Action:Move to frame by Element Text ",
                           "Failed to locate the Element Frame", Status.FAIL);
               }
           }
       } catch (Exception e) {
           Report.updateTestLog("Userdefined Action:Move to frame by Element Text ",
                   "Steps Terminated due to exception", Status.FAIL);
           Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
       }
   }
    
   @Action
   private void sfCust1NavigationMenu() {
       try {
           String strInput = Data;
           WebDriverWait wdWait = new WebDriverWait(Driver, 20);
           wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ext-gen33']")));
           WebElement we = Driver.findElement(By.xpath("//*[@id='ext-gen33']"));
           Actions builder = new Actions(Driver);
           // The click is sent at offset (240, 10) from the element rather than at its default
           // point.
           builder.moveToElement(we, 240, 10).click().build().perform();
           // contains() means partial text matches too, and the first matching menu item is
           // clicked.
           wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//span[@class='x-menu-item-text'][contains(text(),'" + strInput + "')]//parent::a")));
           Driver.findElement(By.xpath("//span[@class='x-menu-item-text'][contains(text(),'" + strInput + "')]//parent::a")).click();
           Report.updateTestLog("Userdefined Action:Move to item in Menu List ", "Clicked The Item", Status.PASS);
       } catch (Exception e) {
           Report.updateTestLog("Userdefined Action:Move to item in Menu List ",
                   "Steps Terminated due to exception:" + e.getMessage(), Status.FAIL);
           Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
       }
   }
    
   @Action(object = ObjectType.ANY,
   desc = "sfdcUserLoginWithCustomXpath()",
   input = InputType.YES
   )
  private void sfdcUserLoginWithCustomXpath() {
   String xpath_User = null;
   try {
       
       String xpathr = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
       System.out.println(xpathr);
       
       // The relative_xpath property holds the Condition text as a placeholder. Data replaces
       // every occurrence of it.
       if (xpathr.contains(Condition)) {
           
           xpath_User = xpathr.replace(Condition, Data);
       } else {
           System.out.println("Failed--Invalid xpath ");
       }
       System.out.println(xpath_User);
       ExpectedCondition<Boolean> pageLoadCondition;
       WebDriverWait wdWait = new WebDriverWait(Driver, 40);
       pageLoadCondition = (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState", new Object[0]).equals("complete");
       wdWait.until(pageLoadCondition);
       JavascriptExecutor executor;
       if (Driver.findElements(By.xpath(xpath_User)).size() > 0) {
           // The login link is the anchor in the sibling element after the parent of the matched
           // user node.
           String user = Driver.findElement(By.xpath(xpath_User + "/../following-sibling::*/a")).getText();
           executor = (JavascriptExecutor)Driver;
           executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath(xpath_User + "/../following-sibling::*/a")));
           Report.updateTestLog("sfdcUserLoginWithCustomXpath()", "Passed :- Click on " + user, Status.PASS);
       } else if (Driver.findElements(By.xpath("//a[text()='Next Page>']")).size() > 0) {
           WebElement element = Driver.findElement(By.xpath("//a[text()='Next Page>']"));
           executor = (JavascriptExecutor)Driver;
           executor.executeScript("arguments[0].click();", element);
           System.out.println("Next Page Link clicked");
           // Pages forward one "Next Page>" at a time, recursing until the user row is found or no
           // next link is left. Each page re-reads the object property and adds a stack frame.
           sfdcUserLoginWithCustomXpath();
       } else {
           System.out.println("Login link enabled User Not found");
           System.out.println("No further test case execution will be processed as test region is not ready yet");
           Report.updateTestLog("sfdcUserLoginWithCustomXpath()", "Failed due to No User found with enabled Login link", Status.FAIL);
       }
   } catch (Exception e) {
       Report.updateTestLog("sfdcUserLoginWithCustomXpath()",
               new StringBuilder("Failed due to the exception ").append(e).toString(), Status.FAIL);
       Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
   }
  }
  
  private void Userfind(String xpath) {

     Driver.findElement(By.xpath(xpath + "/../following-sibling::*/a")).click();
     System.out.println(Driver.findElement(By.xpath(xpath + "/../following-sibling::*/a")).getText() + " is present with Login link enabled.");
     Report.updateTestLog("sfdcUserLoginWithCustomXpath()", "Passed :- Click on " + Driver.findElement(By.xpath(xpath + "/../following-sibling::*/a")).getText(), Status.PASS);
     	 return;
	}
	private void moreLink() {
	    if (Driver.findElements(By.xpath("//a[text()='more']")).size()>0){
	
			
			System.out.println("Clicked on More");
	   		Driver.findElement(By.xpath("//a[text()='more']")).click();
	   		
	      try {					 
	        	Thread.sleep(2000);
	        	System.out.println("Thread.sleep(2000)");
	      } catch (InterruptedException e) {
	    	  System.out.println("Exception due to slowness");
				e.printStackTrace();
			}
	
			// Keeps expanding until no "more" link is left. Recursion ends only when the link is
			// gone.
			moreLink();
	}
			else {
				System.out.println("moreLink Else - No more records present");
				
			}
	}
	private void moveToFrame(String xpath) {
		// Starts from the top document so the search does not begin inside a frame left by an
		// earlier step.
		Driver.switchTo().defaultContent();
		int counter=0;
		try {
			
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
		
			e1.printStackTrace();
		}
		ExpectedCondition<Boolean> pageLoadCondition =
				         (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState", new Object[]{}).equals("complete");
				         WebDriverWait wdWait = new WebDriverWait(Driver, 30);
				         wdWait.until(pageLoadCondition);
				         if(Driver.findElements(By.xpath(xpath)).size()>0)
				         {
				        	 	System.out.println("Element found inside the parent Page, without moving to any frame.");
				        	 	System.out.println("Found successfully");
				         } 
				         else {
				        		 System.out.println("Total Frame Count in the page:"+Driver.findElements(By.tagName("iframe")).size());
				        		 	try {
				        		 			Thread.sleep(3000);
				        		 	} catch (Exception e) {
								
				        		 			e.printStackTrace();
				        		 	}
						
						// Only iframes one level below the top document are searched. On a match
						// the driver stays in that iframe. Otherwise it ends back at the top
						// document.
						for(WebElement we:Driver.findElements(By.tagName("iframe")))
						{
							System.out.println("hni");
							Driver.switchTo().frame(we);
							System.out.println("hi");
								
							if(Driver.findElements(By.xpath(xpath)).size()>0)
							{
								System.out.println("Element found inside the current frame.");
								counter=1;
								System.out.println("Found successfully");
								break;
							} 
						
							else {
								Driver.switchTo().defaultContent();
							}
						}
				         }
				    	 if(counter!=1)
				    	 {
				    		 	System.out.println("Frame not found");
				    		 	Report.updateTestLog("Userdefined Action:Move to frame by Element Text ",
				    		 			"Failed to locate the Element Frame", Status.FAIL);
				    	 }
	}
	private void assertTableContentContainsFollowingAfterGoTo(
		String	gotoTableContent, String text,String column) {
		int counter=0;
		int header_position = 0;
		List<WebElement> header = Driver.findElements(By.xpath(gotoTableContent+"//tr[1]/th"));
		// There is no break, so if several headers match, the last one sets the position.
		for(int i=0; i<header.size(); i++){
		     if(header.get(i).getText().equalsIgnoreCase(column)){
		         header_position = i+1;        
		     }
		}
		// A position of 0 means the column was not found. No row is checked and the step reports
		// FAIL.
		if (header_position>0){
		     System.out.println("inside if");
		  for(WebElement we:Driver.findElements(By.xpath(gotoTableContent+"//tr[contains(@class,'dataRow')]/*["+header_position+"]/a")))
		  { 
			  // Only the first row whose link contains the text is clicked, and the scan stops
			  // there.
			  if (we.getText().contains(text)){
				  JavascriptExecutor executor;
					WebElement element=we;
					executor = (JavascriptExecutor)Driver;
					executor.executeScript("arguments[0].click();", element);
				try {
						  Thread.sleep(2000);			  
					} catch (InterruptedException e) {
							System.out.println("Exception due to slowness");
							e.printStackTrace();
					}
				counter++;
					  break;
			 }
		  }
		}
			    if(counter >0){
			    	 Report.updateTestLog("User-defined function -- sfForGoToListValidation ", 
					      "Value "+text+" is present under Header "+column +".", Status.DONE);
			    }else {      
			    	 Report.updateTestLog("User-defined function -- sfForGoToListValidation ",
					       "Value "+text+" is not present under Header "+column +"." , Status.FAIL);
			    }
	}
	
	@Action(object = ObjectType.WEB,
			                desc = "cust1_SFDC_JH_Life_Console() --- Back to JH Life Console",
			                input = InputType.YES
			                )
	private void cust1_SFDC_JH_Life_Console() {
		
		try {
             Thread.sleep(3000);
 			 String xpath=AObject.getObjectProperty(Reference, ObjectName,"relative_xpath");
	         if(Driver.findElements(By.xpath(xpath)).size()>0) {
	    	         // If the element already shows Data, the console is left through its back
	    	         // link. Otherwise the element is clicked and the Data link is picked.
	    	         if(Driver.findElement(By.xpath(xpath)).getText().equals(Data)) {
	    	        	   Driver.findElement(By.linkText("Back to JH Life Console")).click();
	    	    	       Report.updateTestLog("cust1_SFDC_JH_Life_Console()", "Back to JH Life Console.", Status.DONE);
	    	      	} else {
	    	        	 Driver.findElement(By.xpath(xpath)).click();
	    	        	 Driver.findElement(By.linkText(Data)).click();
	    	     	     Report.updateTestLog("cust1_SFDC_JH_Life_Console()", "JH Life Console selected", Status.DONE);
	    	    	}
	     } else {
               System.out.println("Relative Xpath "+xpath+" not found");
               Report.updateTestLog("cust1_SFDC_JH_Life_Console()", "Invalid Page/Input/Object_Name", Status.FAIL);
	    }
     } catch (Exception e) {
          Report.updateTestLog("cust1_SFDC_JH_Life_Console()", "Exception Occured :- "+e, Status.FAIL);
          e.printStackTrace();
     }

        
   }
	
	@Action(object = ObjectType.BROWSER,
			input = InputType.YES)
   private void cust1_Concatinate_Datasheet() {
	String strObj;
	strObj = Input;
	    try	{
	    String pre_Data, post_Data, concat_Data;
	    String sheetName = null;
	    String columnName = null;
	    // Condition and Description name the source cells as "sheet:column". Each must contain a
	    // colon, or substring throws and the empty catch ends the step with no log entry.
	    String sheetName1 = Condition.substring(0, Condition.indexOf(':'));
	    String columnName1 = Condition.substring(Condition.indexOf(':') + 1, Condition.length());
            String sheetName2 = Description.substring(0, Description.indexOf(':'));
            String columnName2 = Description.substring(Description.indexOf(':') + 1, Description.length());
            if (strObj.matches(".*:.*")) {
                System.out.println("Updating value in SubIteration " + userData.getSubIteration());
		// A split limit of 2 keeps any later colons in the column name.
		sheetName = strObj.split(":", 2)[0];
                columnName = strObj.split(":", 2)[1];
             }
            pre_Data = userData.getData(sheetName1, columnName1);
            post_Data = userData.getData(sheetName2, columnName2);
            // For example, "A" and "B" give "A | B".
            concat_Data = pre_Data + " | " + post_Data;
           
            // The result is written only when Input has the "sheet:column" form.
            if (sheetName != null && columnName != null ) {
		userData.putData(sheetName, columnName, concat_Data);
            }
	
		} catch(Exception e) {
				
		    }
    }
    
   @Action(object = ObjectType.ANY,
               desc = "sfForGoToListValidation",
               input = InputType.YES)
  private void sfForGoToListLinkClick1() {
      String type = Condition.substring(0, Condition.indexOf(','));
      String column = Condition.substring(Condition.indexOf(',') + 1, Condition.length());
      String value = Data;

      // Condition is "type,column". It must contain a comma, or substring throws before any
      // lookup.
      String tableContentofType_xpath = "//*[text()='" + type + "']/ancestor::div[@class='pbHeader']/following-sibling::*[@class='pbBody']";
          String goToPage_xpath = "//*[@class='pbBody']/table";
          String goToList_xpath = tableContentofType_xpath + "//a[contains(text(),'Go to list')]";
          // The last visible rolodex "Z" link marks the list page. It is used to find the frame
          // holding the list and to tell whether that page is already shown.
          String xpathstring = "(//div[@class='bNext']//div[not(contains(@style,'hidden')) and @class='rolodex']//a/*[text()='Z'])[last()]";
          System.out.println("in function");
          // Three cases. Either open "Go to list" and check the full list, or check the list page
          // already shown, or check the section table in place.
          if (Driver.findElements(By.xpath(goToList_xpath)).size() > 0) {
              Driver.findElement(By.xpath(goToList_xpath)).click();
              Driver.switchTo().defaultContent();
              System.out.println("Switched to Default Content");
              try {
                  Thread.sleep(5000);
              } catch (InterruptedException e) {

                  e.printStackTrace();
              }

              System.out.println("Finding Frame");
              // The table check runs in whatever frame moveToFrame left active. When the marker
              // was not found, that is the top document.
              moveToFrame(xpathstring);
              assertTableContentContainsFollowingAfterGoTo(goToPage_xpath, value, column);
          } else if (Driver.findElements(By.xpath(xpathstring)).size() > 0) {
              if (Driver.findElements(By.xpath(goToPage_xpath)).size() > 0) {
                  assertTableContentContainsFollowingAfterGoTo(goToPage_xpath, value, column);
              }
          } else {

            assertTableContentContainsFollowingAfterGoTo(tableContentofType_xpath, value, column);
        }

    }
    
    @Action(object = ObjectType.ANY,
            desc ="sfCountHeaderByxPath()-- Counter Header using xpath",
            input = InputType.OPTIONAL)
    private void sfCountHeaderByxPath() {
        System.out.println(Reference+" "+ObjectName);
        String s =AObject.getObjectProperty(Reference, ObjectName,"xpath");
        System.out.println(s);
        Element.getLocation();
        String strdata=":".concat(Data);
        String value;
        String counter = "";
        int matched =0;
        try {
            // Reads the xpath property, not relative_xpath, and keeps the page order of the
            // matches.
            for(WebElement we : Driver.findElements(By.xpath(s))) {
                value = we.getText();
                 if( value.length() > 1) {
                    value = we.getText();
                    counter = counter.concat(":" + value);
                 }
            }
            System.out.println(counter);
            // Data is given without the leading colon. For example, texts "Name", "", "Owner"
            // build ":Name:Owner", which matches Data "Name:Owner". Any text of one character or
            // less is dropped from the sequence.
            if (counter.equals(strdata)) {
                System.out.println("Headings Matched");
                Report.updateTestLog("User-Defined Action", "Matching Sequence of Header using xPath " + s + "\nExpected:- " + strdata + "\nActual:- " + counter, Status.PASS);
                matched++;
            }

            if (matched == 0) {
                Report.updateTestLog("User-Defined Action", "Matching Sequence of Header using xPath " + s + "\nExpected:- " + strdata + "\nActual:- " + counter, Status.FAIL);
            }
        } catch (Exception e) {
            	Report.updateTestLog("User-Defined Action", "Matching Sequence of Header using xPath " + s, Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }

	@Action(object = ObjectType.WEB,
						desc = "sfViewValueCheck()",
						input = InputType.YES)
	private void sfViewValueCheck(){
	      int counter = 0;
    	  int header_position = 0;
    	    
    	  String rxpath = AObject.getObjectProperty(Reference, ObjectName,"relative_xpath");
	      System.out.println(rxpath);
	    
	      try {
  				   Thread.sleep(2000);
  		        } catch (InterruptedException e) {
  				   System.out.println("Exception due to slowness "+e);
	  			   e.printStackTrace();
	  			}
	    
	      if(Driver.findElements(By.xpath(rxpath)).size()>0) {
	          	// Header names are read from the td cells of the first row, not from th cells.
	          	List<WebElement> header = Driver.findElements(By.xpath("("+rxpath +"//tr"+")" + "[1]/td"));
	            for(int i=0; i < header.size(); i++) {
	                // As with the list check, the last matching header sets the 1-based position.
	                if(header.get(i).getText().equalsIgnoreCase(Condition)) {
	                    header_position = i+1;        
	                }
	            }
	            if (header_position>0) {
	                 System.out.println("inside if");
	                 // Any cell in the column that differs from Data counts as a mismatch
	                 for(WebElement we:Driver.findElements(By.xpath(rxpath +"[contains(@class,'row-table')]//td["+header_position+"]"))) {
	                    if (!(we.getText().equals(Data))) {
	                        	counter++;
	        	                break;
	                    }
	                }
	           }
	        }
            if(counter > 0){
			   Report.updateTestLog(Action, "Value "+Data+" is not present under Header "+Condition +".", Status.FAIL);
		    } else {
			   Report.updateTestLog(Action, "Value "+Data+" is present under Header "+Condition +".", Status.DONE);
		    }

	}
	
	


	
	
}
