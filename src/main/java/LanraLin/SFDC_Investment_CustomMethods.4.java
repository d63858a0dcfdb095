package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

// Salesforce-related custom actions: table and link checks, waits, screenshots,
// data storage, dropdown checks, user lookup and date selection.
public class SFDC_Investment_CustomMethods extends Command
{

		@Action(object = ObjectType.WEB, desc = "sfViewValueCheckNotEquals()",
		input = InputType.YES)
		private void sfViewValueCheckNotEquals() {
		String rxpath;
		int header_position = 0;
		int counter = 0;
		rxpath = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
		try {
		Thread.sleep(2000);
		}catch (InterruptedException e) {
		System.out.println("Exception due to slowness " + e);
		e.printStackTrace();

		}
		if(Driver.findElements(By.xpath(rxpath)).size()>0){
	
		// The header is taken as the first row's td cells. The position is 1-based to fit XPath
		// td[n], and without a break the last matching header wins.
		List<WebElement> header = Driver.findElements(By.xpath("(" + rxpath + "//tr" + ")" + "[1]/td"));
		for (int i = 0; i < header.size(); i++) {
	
		if (header.get(i).getText().equalsIgnoreCase(Condition)) {
		header_position = i + 1;
		
		}
		}
	
		if(header_position>0){
		for(WebElement we : Driver.findElements(By.xpath(rxpath + "[contains(@class,'row-table')]//td[" + header_position + "]"))){
			if(we.getText().equals(Data)) {
				counter++;
				break;
			}
		}
		}
	}
		// A match means the value is present, so it is a FAIL. A missing table or header leaves
		// counter at 0 and reports DONE.
		if(counter > 0)
	Report.updateTestLog(Action, "Value " + Data + " is not present under Header " + Condition + ".", Status.FAIL);
	else
		Report.updateTestLog(Action,"Value " + Data + " is present under Header " + Condition + ".", Status.DONE);


		}

		@Action(object = ObjectType.ANY, desc = "SFClickLinkByText() --- Click on link by text", input = InputType.YES)
		private void SFClickLinkByText() {
		WebElement webElement;
		System.out.println("-" + Data	+ "-");
		try {
				if(Data.length()>0){
				// A leading space in Data selects partial matching on the trimmed text. Otherwise
				// the link text must match exactly. Empty Data does nothing and writes no report.
				if(Data.charAt(0)==' '){
				webElement = Driver.findElement(By.xpath("//a[contains(text(),'" + Data.trim() + "')]"));
				JavascriptExecutor executor = (JavascriptExecutor)Driver;
				executor.executeScript("arguments[0].click();", webElement);
					Report.updateTestLog("Userdefined Action - SFClickLinkByText() ","Using xpath Clicked " + " on the " + Data + " link.", Status.PASS);
				}
				else
				if(Driver.findElement(By.linkText(Data))!=null){
				webElement = Driver.findElement(By.linkText(Data));
				JavascriptExecutor executor = (JavascriptExecutor)Driver;
				executor.executeScript("arguments[0].click();", webElement);
				Report.updateTestLog("Userdefined Action - SFClickLinkByText() ","Using LinkText Clicked " + " on the " + Data + " link.", Status.PASS);
				}
				}
		  } catch (Exception ex) {
		Report.updateTestLog("Userdefined Action - SFClickLinkByText() ","Clicking " + " on the " + Data + " link failed. Check the input", Status.FAIL);
		Logger.getLogger(getClass().getName()).log(Level.OFF, null, ex);
		}
		}

		@Action(object = ObjectType.WEB, input = InputType.YES
		)
		private void sfRefreshforElementPresent() {
try{
		String xpath1 = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
		int counter = 0;
		if(Driver.findElement(By.xpath(xpath1)).isDisplayed()){
		Driver.navigate().refresh();
		// Refreshes and re-enters while the element is displayed, with no depth limit. Each level
		// writes its own report. An element missing from the DOM throws in findElement and goes to
		// the catch.
		sfRefreshforElementPresent();
		}
		else{
		System.out.println("Element is not Present");
		counter++;
		}
		if(counter>0)
		Report.updateTestLog(Action, "Element is not present", Status.PASS);
		else
		Report.updateTestLog(Action, "Element is present - failed due to Refresh/Application slowness issue", Status.FAIL);
	}
catch(Exception e){
	Report.updateTestLog(Action, "Element is present - failed due to Refresh/Application slowness issue", Status.FAIL);
Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
		
}
		}

		  @Action(object = ObjectType.ANY,
           desc = "sfForGoToListValidation",
           input = InputType.YES)
  private void sfForGoToListLinkClickForCall() {
   try {
    Thread.sleep(2000);
    System.out.println("Thread.sleep(2000)");
    // Condition is "type,column", for example "Calls,Subject". Without a comma substring throws,
    // and only InterruptedException is caught here.
    String type = Condition.substring(0, Condition.indexOf(','));
    String column = Condition.substring(Condition.indexOf(',') + 1, Condition.length());
    String value =  Data; 
    String tableContentofType_xpath = "//*[text()='"+ type +"']/ancestor::div[@class='pbHeader']/following-sibling::*[@class='pbBody']";
    String goToPage_xpath = "//*[@class='pbBody']/table";
    String goToList_xpath = tableContentofType_xpath + "//a[contains(text(),'Go to list')]";
    String xpathstring = "//h1[@class='pageType' and text()='" + type + "']";
    // There are three layouts. A related list with a "Go to list" link is opened and sorted. A
    // page already titled with the type is checked through its list table. Otherwise the inline
    // related-list body is checked.
    if(Driver.findElements(By.xpath(goToList_xpath)).size()>0){
     JavascriptExecutor executor1 = (JavascriptExecutor)Driver;
     executor1.executeScript("arguments[0].click();", Driver.findElement(By.xpath(goToList_xpath)));
     Driver.switchTo().defaultContent();
     Thread.sleep(5000);
     moveToFrame(xpathstring);
     moreLink();
     // Each header click re-sorts the list, and the pause lets the table re-render before the next
     // lookup.
     Driver.findElement(By.linkText("Subject")).click();
     Thread.sleep(3000);
     Driver.findElement(By.linkText("Created Date/Time")).click();
     Thread.sleep(3000);
     Driver.findElement(By.linkText("Created Date/Time")).click();
     Thread.sleep(3000);
     assertTableContentContainsFollowingAfterGoTo(goToPage_xpath, value, column);
    }
      else if(Driver.findElements(By.xpath(xpathstring)).size()>0){
       if(Driver.findElements(By.xpath(goToPage_xpath)).size()>0){
        assertTableContentContainsFollowingAfterGoTo(goToPage_xpath, value, column);
       }
      }
        else{
        assertTableContentContainsFollowingAfterGoTo(tableContentofType_xpath, value, column);
        }
   } catch (InterruptedException e1) {
    System.out.println("Exception due to slowness");
    e1.printStackTrace();
   }
  }
		
		  @Action(object = ObjectType.WEB,
           desc = "clickTillExist()",
           input = InputType.YES)
  private void clickTillExist() 
  {
   int i;
   int counter = 0;
   try
   {
    String xpath = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
    System.out.println(xpath);
    // Data is the maximum number of clicks. Looping stops at the first pass where the element is
    // absent, and a non-numeric Data is reported as FAIL.
    for(i=1;i<=Integer.parseInt(Data);i++)
    {
     System.out.print(i + ">");
     Thread.sleep(3000);
     if(Driver.findElements(By.xpath(xpath)).size()>0)
     {
      counter++;
      JavascriptExecutor executor1 = (JavascriptExecutor)Driver;
      executor1.executeScript("arguments[0].click();", Driver.findElement(By.xpath(xpath)));
      Thread.sleep(3000);
     }
     else
     {
      Thread.sleep(3000);
      break;
     }
    }
    if(counter>0)
    {
     Report.updateTestLog(Action, ObjectName + " found and clicked" + " " + counter + " times", Status.PASS);
    }
    else
    {
     Report.updateTestLog(Action, ObjectName + " not Present", Status.DONE);	
    }
    
   }
   catch(Exception e)
   {
    System.out.println(e.getMessage());
      Report.updateTestLog(Action, "Steps Terminated due to exception" + e.getMessage(), Status.FAIL);
      Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
   }
    
  
  }
  
  @Action
  private void waitForPageLoading() 
  {
    ExpectedCondition<Boolean> pageLoadCondition;
    int timeOut = 120;
    
    try
    {
      try
      {
        // Data is the timeout in seconds. Anything non-numeric falls back to 120.
        timeOut = Integer.parseInt(Data);
      }
      catch(Exception e)
      {
        timeOut = 120;
      }

      pageLoadCondition = new ExpectedCondition<Boolean>()
      {
        public Boolean apply(WebDriver Driver)
        {
          return((JavascriptExecutor) Driver).executeScript("return document.readyState",
              new Object[0]).equals("complete");
        }
      };
      WebDriverWait wdWait = new WebDriverWait(Driver, timeOut);
      // A timeout is swallowed, so the step neither fails nor writes a report.
      wdWait.until(pageLoadCondition);
    }

    catch(Exception e)
    {

    }
 
  }
  
@Action
  private void waitForElementPresent()
  {
    int timeOut = 120;
    String strXpath = "";
    try
    {
      try
      {
        timeOut = Integer.parseInt(Data);
      }
      catch(Exception e)
      {
        timeOut = 120;
      }
      strXpath = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
      WebDriverWait wdWait = new WebDriverWait(Driver,timeOut);
      wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath(strXpath)));
    }
    catch(Exception e)
    {
      // A timeout is only printed, and the step is not marked failed.
      System.out.println("Failed to locate element in" + timeOut + " seconds." + e.getMessage());
    }
  }

 @Action
  private void desktopScreenShot() 
  {
  try
    {
      Robot robot = new Robot();
      // This captures the whole primary screen, not just the browser window.
      BufferedImage screenShot = robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
         
      // Data is the file path without an extension, and ".jpg" is appended.
      ImageIO.write(screenShot, "JPG",new File(Data+".jpg"));
    } 
  catch (AWTException e) 
  {
      e.printStackTrace();
  } 
  catch (IOException e) 
  {
      e.printStackTrace();
  }
  }


@Action(object = ObjectType.BROWSER,  input = InputType.YES)
  private void customFuncSFDCStoreTextInDataSheet() 
  {
    try
    {
      userData.putGlobalData(Condition, Description, Data);
      Report.updateTestLog("Put Data in the Global Sheet", "Data has been put successfully.", Status.DONE);
    } 
    catch (Exception e)
    {
      // A failure is reported as WARNING, so the test continues.
      Report.updateTestLog("Put Data in the Global Sheet","Exception occurred." + e.getMessage(),Status.WARNING);
      e.printStackTrace();
    }

  }
  
@Action
 private void sfStoreValueByXpath() 
  {
    String strValue = "";
    String strInput = "";
    int loopVar = 0;
    strInput = Data;
    // Data must contain ':'; without it indexOf gives -1 and substring throws.
    String tempString = strInput.substring(0, strInput.indexOf(":"));
    String[] arrLocation = tempString.split(";");
    strInput = strInput.substring(strInput.indexOf(":") + 1, strInput.length());
    String[] arrXpath = strInput.split(";");
    for (loopVar = 0; loopVar <= arrXpath.length - 1; loopVar++) {
      strValue = Driver.findElement(By.xpath(arrXpath[loopVar])).getText() + ";";
      Report.updateTestLog("xpath", strValue, Status.DONE);
    }

    // Indexes 1 to 6 must exist. With fewer than seven ';'-separated location entries this throws,
    // and nothing here catches it. Entry 0 is never used.
    if(!arrLocation[1].isEmpty() && !arrLocation[2].isEmpty() && !arrLocation[3].isEmpty() && !arrLocation[4].isEmpty() && !arrLocation[5].isEmpty() && !arrLocation[6].isEmpty())
     {
   userData.putData(arrLocation[1],arrLocation[2],strValue,arrLocation[3],arrLocation[4],arrLocation[5],arrLocation[6]); 
   Report.updateTestLog("Store the values in DataSheet", "Operation Done successfully", Status.PASS);
     }
    else
      Report.updateTestLog("Store the values in DataSheet","Operation Failed, as one or more required parameters are missing", Status.FAIL);

  }

  @Action
 private void sfSelectContains() 
  {
    String strOptionList = "";
    strOptionList = Data;
    String strDropdownContent = "";
    Boolean isPresent =  false;
    if (Element!=null) {
      Select select = new Select(Element);
      for(WebElement option : select.getOptions()){
         strDropdownContent = strDropdownContent + option.getText().trim(); 
      }
            
            // Option texts are joined with no separator and compared with Data minus its commas.
            // Options "A","B" give "AB", which matches "A,B". Extra, missing or reordered options
            // fail.
            if (strDropdownContent.equals(strOptionList.replaceAll(",", "")))
              isPresent = true;

     
      if (isPresent)
        Report.updateTestLog(Action, ObjectName + " Contains the Option " + Data, Status.PASS);
      else
        Report.updateTestLog(Action, ObjectName + "data in input<"+strOptionList+">"+"data in RO<"+strDropdownContent+">"+"doesn't Contain the Option ", Status.FAIL);
    } else {
      Report.updateTestLog(Action, "Element [" + ObjectName + "] not Exists", Status.DONE);
    }
  }

@Action
 private void sfClickViewUser() 
  {
    if (Driver.findElements(By.xpath("//*[@id='topButtonRow']/input")).size()>0) {
              Driver.findElement(By.xpath("//*[@id='topButtonRow']/input")).click();
              Report.updateTestLog("Click on the View user button", "Operation Done successfully", Status.PASS);
        }
    else
      Report.updateTestLog("Click on the View user button", "Could not find the Element", Status.FAIL);
  }

   @Action
 private void sfFindUser() 
  {
    try {
              String Profile = "";
              Profile = Data;
              WebElement table_Element = Driver.findElement(By.xpath("//*[@id='ResetForm']/div[2]/table"));
              List<WebElement> rows = table_Element.findElements(By.tagName("tr"));
              // This xpath starts with "//", so it is evaluated from the document root, not
              // relative to table_Element.
              List<WebElement> columns = table_Element.findElements(By.xpath("//*[@id='ResetForm']/div[2]/table/tbody/tr[1]/th"));
              List<WebElement> data = table_Element.findElements(By.tagName("td"));
              int counter = 0;
              int r = 0;
              // Row 0 is the header row, so rows start at 1. data is every td in the table
              // flattened, and r assumes each data row has exactly columns.size() cells.
              for (int rnum = 1; rnum < rows.size(); rnum++) {
                  for (int cnum = 0; cnum < columns.size(); cnum++) {
                      String abc = data.get(r).getText();
                      // A matching profile cell whose row has a "Login" action cell four cells earlier
                      if ((abc.equals(Profile))&&(data.get(r-4).getText().contains("Login"))) {
                          data.get(r-3).click();
                           Driver.findElement(By.xpath("//*[@id='topButtonRow']/input[4]")).click();
                           Report.updateTestLog("Userdefined Action ", "Logged In", Status.PASS);
                          counter++;
                          break;
                      }
                      r = r + 1;
                  }
                  if (counter == 1) {
                      break;
                  }
              }
                 // This is reported whether or not a matching profile was found.
                 Report.updateTestLog("Userdefined Action ", "Logged In Successfully", Status.PASS);
          }
    catch(Exception e)
    {
      Report.updateTestLog("Userdefined Action ", "Failed to Login", Status.FAIL);
      Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
    }
  }

  @Action
 private void sfCECalendarPutDate() 
  {

    try
    {
      Date sysDate = null;
      final String OLD_FORMAT = "yyyy/MM/dd";
      DateFormat dateFormat = new SimpleDateFormat(OLD_FORMAT);
      Date date = new Date();
      String strSysDate = dateFormat.format(date);
      String dateStart = Data;
      final String NEW_FORMAT2 = "MM/dd/yyyy";
      DateFormat fromFormat = new SimpleDateFormat(NEW_FORMAT2);
      // Non-lenient parsing makes an impossible date such as month 13 throw, which the outer catch
      // reports as FAIL.
      fromFormat.setLenient(false);
      Date date1 = fromFormat.parse(dateStart);
      // The input is re-rendered as yyyy/MM/dd, so characters 5-7 hold the month and 8-10 the day
      // for the substring checks below.
      dateStart = dateFormat.format(date1);
      Date d1 = null;

      try
      {
        d1 = dateFormat.parse(dateStart);
        sysDate = dateFormat.parse(strSysDate);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }

      // The difference is absolute, so past and future dates both count, and it is in whole days:
      // 86,400,000 ms per day, with any remainder dropped.
      long diff = Math.abs(sysDate.getTime() - d1.getTime());
      long diffDays = diff / (24 * 60 * 60 * 1000);
      System.out.println("Difference: " + diffDays + " Days.");
      Calendar c = Calendar.getInstance();
      c.setTime(d1);
      int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
      System.out.println("User date is " +dayOfWeek + Integer.parseInt(dateStart.substring(8,10)) + "th day of the week");
      // A day is only clicked when it is 1 to 15 days away and DAY_OF_WEEK is below 6 (Sunday=1
      // through Thursday=5). Otherwise nothing is clicked, but PASS is still reported.
      if(diffDays<=15 && dayOfWeek<6 && diffDays>=1)
      {
			if((dateStart.substring(5,7)).equals(strSysDate.substring(5,7)))
        {
			if((Integer.parseInt(dateStart.substring(8, 10)) >=10))
          {
				Driver.findElement(By.linkText(dateStart.substring(8, 10))).click();
				System.out.println("Clicked the Date-belonging to the current Month and day greater than 9");
          }
			else
          {
				// Picker links show days without a leading zero, so "05" becomes "5". Days of 10
				// or more take the other branch, since "10" would otherwise become "1".
				Driver.findElement(By.linkText(dateStart.substring(8, 10).replaceFirst("0", ""))).click();
				System.out.println("Clicked the Date-belonging to the current Month and day less than 10");
          }
        }
			else
        {
				// The month differs from the current one, so the picker is moved one month forward
				// before the day is clicked.
				Driver.findElement(By.xpath("//div[@id='ui-datepicker-div']/div/a[2]")).click();
				if((Integer.parseInt(dateStart.substring(8, 10)) >=10))
          {
					Driver.findElement(By.linkText(dateStart.substring(8, 10))).click();
					System.out.println("Clicked the Date-belonging to the Next Month and day greater than 9");
          }
				else
          {
					Driver.findElement(By.linkText(dateStart.substring(8, 10).replaceFirst("0", ""))).click();
					System.out.println("Clicked the Date-belonging to the Next Month and day less than 10");
          }
        }
      }
      Report.updateTestLog("Userdefined Action ", "Date has been put in the Input successfully", Status.PASS);
    }
    catch(Exception e)
    {
      Report.updateTestLog("Userdefined Action ", "Step Terminated with Error", Status.FAIL);
      Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
    }

    }

  @Action
 private void sfGetMaxCaseNo() 
  {
    try
    {
      String before = Driver.findElement(By.xpath("//tbody/tr/td[12]/div/a")).getText();
      System.out.println("Case Number shown in the page:" + before);
		((JavascriptExecutor)Driver).executeScript("arguments[0].scrollIntoView(true);", Driver.findElement(By.xpath("//div[@id='ext-gen15']/div/table/thead/tr/td[12]/div")));
      Driver.findElement(By.xpath("//div[@id='ext-gen15']/div/table/thead/tr/td[12]/div")).click();
      System.out.println("Clicked on the Sort to check if a greater number than:"+before+" can be found");
      try 
      {
        Thread.sleep(3000);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      System.out.println(Driver.findElement(By.xpath("//tbody/tr/td[12]/div/a")).getText());
    String after = Driver.findElement(By.xpath("//tbody/tr/td[12]/div/a")).getText();
       System.out.println("Case Number shown in the page:" + after);
      try
      {
        Thread.sleep(3000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      // The larger of the pre-sort and post-sort first-row case numbers is searched. Values that
      // are not integers throw and are reported as FAIL.
      if(Integer.parseInt(before)<=Integer.parseInt(after))
      {
        System.out.println("Current Number is greater");
        Driver.findElement(By.xpath("//*[@id='sbstr']")).sendKeys(after);
        Driver.findElement(By.xpath("//*[@id='sbsearch']/div[2]/div[1]/input[3]")).click();
        System.out.println("Case Number:" + after +" has been searched");
      
			Report.updateTestLog("Userdefined Action ", "Navigated to the latest Case Page, Case No:" + after,
              Status.DONE);
			
      }
      else
      {
        System.out.println("Previous Number was greater");
		((JavascriptExecutor)Driver).executeScript("arguments[0].scrollIntoView(true);", Driver.findElement(By.xpath("//div[@id='ext-gen15']/div/table/thead/tr/td[12]/div")));
		// The header is clicked once more before searching the earlier number.
		Driver.findElement(By.xpath("//div[@id='ext-gen15']/div/table/thead/tr/td[12]/div")).click();      try
      {
      Thread.sleep(3000);
      }
      catch (InterruptedException e) 
      {
        e.printStackTrace();
      }
      Driver.findElement(By.xpath("//*[@id='sbstr']")).sendKeys(before);
      Driver.findElement(By.xpath("//*[@id='sbsearch']/div[2]/div[1]/input[3]")).click();
      System.out.println("Case Number:" + before + " has been searched");
			Report.updateTestLog("Userdefined Action ", "Navigated to the latest Case Page, Case No:" + before,
			              Status.DONE);
			
      }
    }
    catch(Exception e)
    {
      Report.updateTestLog("Userdefined Action ", "Step Terminated with Exception", Status.FAIL);
      Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
    }
  }

}
