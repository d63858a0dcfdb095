package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.core.RunManager;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Custom test actions. Each reads its input from the inherited Data, Element and Driver fields and
 * records results through Report.
 */
public class SFDC_Investment_CustomMethods extends Command {

   @Action
    public void sfdcCENonSSOLogin(){

        try {
        // The timeout is in seconds and applies to every until() call below.
        WebDriverWait wdWait = new WebDriverWait(Driver, 30);
        JavascriptExecutor executor = (JavascriptExecutor) Driver;
       
        // Data holds the Base64 of "user:password" followed by " Enc"
        Data=Data.substring(0, Data.lastIndexOf(" Enc"));    
        // If Data lacks the " Enc" suffix, lastIndexOf gives -1 and substring throws; the catch
        // below then logs a FAIL.
        byte[] valueDecoded= Base64.decodeBase64(Data);    
        String decoded = new String(valueDecoded);  
       
        String userName = decoded.substring(0, decoded.indexOf(":"));
        // Only the first colon splits the pair, so the password may contain colons but the user
        // name may not. With no colon at all, indexOf gives -1 and the user-name substring throws.
        String password = decoded.substring(decoded.indexOf(":")+1, decoded.length());
        System.out.println("UserName is:"+ userName);
        boolean flag = false;
        String mainWindow=Driver.getWindowHandle();    
        System.out.println("Main Wiindow:"+mainWindow);
        System.out.println("Current Window Title:"+Driver.getTitle());
       
       
        if(Driver.getTitle().equals("Login | Salesforce")){
            System.out.println("Login Window found");
            Driver.findElement(By.id("username")).sendKeys(userName);
            Driver.findElement(By.id("password")).sendKeys(password);
            wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.id("Login")));
            // A script click does not need the element to be interactable under WebDriver's own
            // checks.
            executor.executeScript("arguments[0].click();", Driver.findElement(By.id("Login")));
            System.out.println("Clicked Login-Login Done!");
            }  

           else
              {        
            // The main window was already checked above, so only the other windows are examined
            // for the login page.
            Set<String> allWindowHandles=Driver.getWindowHandles();    
            for(String aWindow:allWindowHandles)          
            {    
            if(!aWindow.equals(mainWindow))  
            {   
                Driver.switchTo().window(aWindow);    
                System.out.println("Switched To window:"+aWindow); 
                System.out.println("Current Window Title:"+Driver.getTitle());
            if(Driver.getTitle().equals("Login | Salesforce")){
                System.out.println("Login Window found");
                Driver.findElement(By.id("username")).sendKeys(userName);
                Driver.findElement(By.id("password")).sendKeys(password);
                wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.id("Login")));
                executor.executeScript("arguments[0].click();", Driver.findElement(By.id("Login")));
                System.out.println("Clicked Login-Login Done!");

                break;
            }
            } 
            // Sleeps 2 s after each window, the main one included, that did not lead to a login; a
            // match breaks out first.
            Thread.sleep(2000);
                    }
          }  
            // Gives the login 3 s to navigate before the home-page title is checked.
            Thread.sleep(3000);
           if (!Driver.getTitle().equals("Salesforce - Unlimited Edition")) {
            // If no window has the home-page title, the driver stays switched to whichever window
            // came last in the set.
            Set<String> allWindowHandles = Driver.getWindowHandles();
            for (String aWindow : allWindowHandles) {
                    Driver.switchTo().window(aWindow);
                    System.out.println("Switched To window:" + aWindow);
                    if (Driver.getTitle().equals("Salesforce - Unlimited Edition")){
                      System.out.println("Navigated to Home Page");
                       flag = true;
                        break;
                    }
            }
            }
           else{
           System.out.println("Navigated to Home Page");
            flag = true;
            }
           
            if(flag==true){
                Report.updateTestLog("Login using Non SSO","Login Successful",(Status.DONE));
            }
            else{
                Report.updateTestLog("Login using Non SSO","Failed to Navigate to the Home Page",(Status.FAIL));        
            }      

        } catch (Exception e) {
            Report.updateTestLog("Login using Non SSO","Exception occurred",(Status.FAIL));
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }   }
   
   
   @Action(input = InputType.YES)
    public void sfdcCENonSSOLoginWoCheck(){

        try {
        JavascriptExecutor executor = (JavascriptExecutor) Driver;
        final WebDriverWait wdWait = new WebDriverWait(Driver, 40);

        ExpectedCondition<Boolean> pageLoadCondition = new
        ExpectedCondition<Boolean>() {
        public Boolean apply(WebDriver Driver) {
         return ((JavascriptExecutor)Driver).executeScript("return document.readyState").equals("complete");
         }
        };
        // Waits up to 40 s for document.readyState to become complete; a timeout throws into the
        // catch below.
        wdWait.until(pageLoadCondition);

        // Data holds the Base64 of "user:password" followed by " Enc"
        Data=Data.substring(0, Data.lastIndexOf(" Enc"));    

        byte[] valueDecoded= Base64.decodeBase64(Data);    
        String decoded = new String(valueDecoded);  

        String userName = decoded.substring(0, decoded.indexOf(":"));
        String password = decoded.substring(decoded.indexOf(":")+1, decoded.length());
        System.out.println("UserName is:"+ userName);

        String mainWindow=Driver.getWindowHandle();    
        System.out.println("Main Wiindow:"+mainWindow);
        System.out.println("Current Window Title:"+Driver.getTitle());
        if(Driver.getTitle().equals("Login | Salesforce")){
            System.out.println("Login Window found");
            Driver.findElement(By.id("username")).sendKeys(userName);
            Driver.findElement(By.id("password")).sendKeys(password);
            wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.id("Login")));
            executor.executeScript("arguments[0].click();", Driver.findElement(By.id("Login")));
            System.out.println("Clicked Login-Login Done!");

        }  

        else
        {    
        // Any title other than the login page is taken as the SSO home page.
        System.out.println("SSO Appeared");
        Report.updateTestLog("Login using Non SSO","SSO Home Page for username = "+userName+"for Window with Title= "+Driver.getTitle(),(Status.DONE));

        }    

        } catch (Exception e) {

        // Any failure here, including the readyState timeout or malformed Data, is reported with
        // status DONE.
        Report.updateTestLog("Login using Non SSO","Failed to Navigate to the Home Page"+e.getMessage(),(Status.DONE));
       }   }
    
        @Action
    public void sfprintMessage(){
    System.out.println("Console-Message");
    // This action records a FAIL step named "Step1" whenever it runs.
    Report.updateTestLog("Step1", "Fail",(Status.FAIL));
    }

         @Action(object=ObjectType.WEB, input=InputType.NO, desc = "Wait till Element is present.")
        public void sfwaitTillPresent() {
        try {
            Thread.sleep(3000);
            int counter = 0;
            
            String xpath = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
            int size = Driver.findElements(By.xpath(xpath)).size();
            
            if (size>0){
             // Polling happens only if the element was there at the first check. Otherwise counter
             // stays 0 and the step ends as DONE after the initial 3 s. Each round sleeps twice,
             // so a present element costs 20 × 6 s = 120 s plus 3 s.
             for (int i = 1; i <=20;i++){
                 
                  Thread.sleep(3000);
                
                 int size1 = Driver.findElements(By.xpath(xpath)).size();
                 if (size1>0){
                     counter=counter+1;
                     
                  Thread.sleep(3000);
                 }
                 else {
                      Thread.sleep(3000);
                     // Absence ends the polling only after round 5. Absence in rounds 1 to 5 just
                     // costs another 6 s.
                     if (i>5){
                         break;
                     }
                 }
             }
            }                  
            // One present poll is enough for PASS. "Not present" is logged as DONE, not FAIL.
            if (counter > 0) {
                Report.updateTestLog(Action,"Wait till Element "+ObjectName+" is present.",Status.PASS);
            } else {
                System.out.println("Element Not Found within given Time Duration "+ObjectName);
                Report.updateTestLog(Action,"Element "+ObjectName+" is not present.",Status.DONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Report.updateTestLog(Action, "Error - " + e.getMessage(), Status.FAIL);
        }
    }
   
        @Action(object = ObjectType.BROWSER, desc = "Open Specific url", input = InputType.YES)
    	public void sfcustomFuncSmokeConfigureURL() {
    		try {
    			System.out.println(Data);
    			String strEnvironmentName = getUserDefinedData("Environment");
    			System.out.println("Environment name:" + strEnvironmentName);
    			// Data and the user-defined "Environment" value together select the URL from the
    			// global data.
    			String strURLOpen = userData.getGlobalData(Data, strEnvironmentName);
    			System.out.println("URL" + strURLOpen);
                  System.out.println(strEnvironmentName + ":" + strURLOpen);
    			Driver.get(strURLOpen);
    			Thread.sleep(2000);
    			Report.updateTestLog("Configure URL", "URL has been Opened.", Status.PASS);
    
    		} catch (Exception e) {
    			Report.updateTestLog("Configure URL", "Exception occurred." + e.getMessage(), Status.FAIL);
    			e.printStackTrace();
    		}
    	}
        
    @Action(object = ObjectType.ANY, desc = "goinIntoContactBasedonType() ", input = InputType.YES)
    public void sfgoinIntoContactBasedonType() {
        try {
            Thread.sleep(5000);
            String createdContact =Data;
            System.out.println("Contact Type is : "+createdContact);
            int size = Driver.findElements(By.xpath("//*[text()='Recently Viewed']/../following::*//table[contains(@class,'uiVirtualDataTable')]/tbody//tr")).size();
            if(size > 0){
              // replaceAll treats its replacement as a pattern, so a "$" or "\" in Data is read as
              // a group reference or escape, not literal text.
              String type = "//*[text()='Contact/Rep Record Type']/following::span[text()='####']".replaceAll("####", Data);
              System.out.println("Searching Type as : "+type);
              // The row count is read once before the loop. Rows are opened in order 1..size, and
              // the list is reopened after each miss, so row i must still be the same record.
              for(int i=1; i<=size; i++){
                Element = Driver.findElement(By.xpath("//*[text()='Recently Viewed']/../following::*//table[contains(@class,'uiVirtualDataTable')]/tbody//tr["+i+"]//th//a"));
                executeMethod(Element, "clickByJS");
                executeMethod(Element, "scrollToBottom");
                Thread.sleep(2000);
                executeMethod(Element, "scrollToTop");
                executeMethod(Element, "waitForPageLoaded");
                Element = null;
                try {
                  // A lookup failure is turned into null so that a missing type tag means "try the
                  // next row" rather than an exception.
                  Element = Driver.findElement(By.xpath(type));
                  }catch (Exception e) {
                  Element = null;
                  }
                  if(Element != null){
                    Report.updateTestLog("goinIntoContactBasedonType()", "Page Found", Status.PASS);
                    return;
                    }else{
                      // Returns to the first Contacts/Reps link so the next row can be opened from
                      // the list.
                      executeMethod(Driver.findElement(By.xpath("(//a[.//*[text()='Contacts/Reps']])[1]")), "clickByJS");
                      executeMethod(Element, "waitForPageLoaded");
                      Thread.sleep(3000);
                      }
                   }
                }else{
                      System.out.println("Object not found");
                      Report.updateTestLog("goinIntoContactBasedonType()", "Invalid Page/Input/Object_Name", Status.FAIL);
                   }
          }catch (Exception e) {
              Report.updateTestLog("goinIntoContactBasedonType()", "Exception Occured Page Not Found:- " + e, Status.FAIL);	
              e.printStackTrace();
            }
    }  
    
	@Action(object=ObjectType.APP, desc = "sfGetFileFromProjectRoot() will attach the file. Input as file_name.extension", input = InputType.YES)
	public void sfGetFileFromProjectRoot(){
    try {
    Thread.sleep(2000);
    String path = RunManager.getGlobalSettings().getProjectPath();
    System.out.println("TEST FILE PATH:- "+path);
    // Robot needs a real desktop session; in a headless environment its constructor throws and the
    // step is logged as FAIL.
    Robot robot = new Robot();
    StringSelection ss = new StringSelection(path);
    // This replaces the system clipboard, first with the project folder path and later with the
    // file name.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
    //tabbing to Choose file and opening it
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_ENTER);
    robot.keyRelease(KeyEvent.VK_ENTER);
    //CTRL+V   paste into dialog box
    robot.keyPress(KeyEvent.VK_CONTROL);
    robot.keyPress(KeyEvent.VK_V);
    robot.keyRelease(KeyEvent.VK_V);
    robot.keyRelease(KeyEvent.VK_CONTROL);
    Thread.sleep(250);    
    //ENTER confirms the path
    robot.keyPress(KeyEvent.VK_ENTER);
    robot.keyRelease(KeyEvent.VK_ENTER);
    Thread.sleep(1000);
    //tab and paste the FileName
    ss = new StringSelection(Data);
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
    // Six TABs move focus from the folder view to the dialog's file-name field before the name is
    // pasted.
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_TAB);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_TAB);
    robot.keyPress(KeyEvent.VK_CONTROL);
    robot.keyPress(KeyEvent.VK_V);
    Thread.sleep(250);
    robot.keyRelease(KeyEvent.VK_V);
    robot.keyRelease(KeyEvent.VK_CONTROL);
    Thread.sleep(250);    
    //ENTER confirms the file name
    robot.keyPress(KeyEvent.VK_ENTER);
    robot.keyRelease(KeyEvent.VK_ENTER);
    Report.updateTestLog("sfGetFileFromProjectRoot()", "File Uploaded ", Status.PASS);
    }catch (Exception e) {
      Report.updateTestLog("sfGetFileFromProjectRoot()","Exception Occurred path Not Found:- "+e, Status.FAIL);
      e.printStackTrace();
    }
	}  	
    
    @Action(object = ObjectType.ANY, desc = "sfAssertElementTextContainsInText", input = InputType.YES)
    public void sfAssertElementTextContainsInText() {
        try {
           System.out.println("Text provided: " + Data);
            String elementText = Element.getText();
             // This checks that the input contains the element text, not the other way round. An
             // element with empty text always passes, since every string contains "".
             if (Data.contains(elementText)){
                 Report.updateTestLog("sfAssertElementTextContainsInText"," Input data contains element text. " , Status.PASS);
             }
             else{
                 Report.updateTestLog("sfAssertElementTextContainsInText"," Input data does not contain element text. " + "Expected: "+ elementText + " Actual: " + Data, Status.FAIL);
             }
             
        } catch (Exception e) {
            Report.updateTestLog("sfAssertElementTextContainsInText"," Exception occurred. " , Status.FAIL);
            e.printStackTrace();
        }
    }
    
	@Action
	private void sfMoveToFrameByElementText() {
		try {
			String strText = Data;
			int counter = 0;
         // The fixed 10 s sleep comes before the readyState wait, so this action always takes at
         // least 10 s.
         Thread.sleep(10000);

			ExpectedCondition<Boolean> pageLoadCondition = new ExpectedCondition<Boolean>() {
				public Boolean apply(WebDriver Driver) {
					return ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
				}
			};
			WebDriverWait wdWait = new WebDriverWait(Driver, 30);
			wdWait.until(pageLoadCondition);
				// The text goes inside single quotes in the XPath, so text containing an
				// apostrophe makes an invalid expression; the exception is then logged as FAIL.
				String strXpath = "//*[contains(text(), '" + strText + "')]";
				int sizeFrame = Driver.findElements(By.xpath(strXpath)).size();
				// If the text is in the current document, no frame switch happens at all.
				if(sizeFrame <=0){
				List<WebElement> FrameList = Driver.findElements(By.tagName("iframe"));
				int frameCount = FrameList.size();
				System.out.println("Total Frame Count in the page:" + frameCount);

                    // Only top-level iframes are searched, one level deep. On a hit the driver
                    // stays inside that frame for later steps; on a miss it returns to the default
                    // content.
                    for(WebElement we:FrameList){
                     System.out.println("Moved to Frame-id"+we.getAttribute("id"));
                     Driver.switchTo().frame(we);
                     if(Driver.findElements(By.xpath(strXpath)).size() > 0){
                         System.out.println("Element found inside the current frame.");
                         counter = 1;
                         break;
                        }
                    else
                        Driver.switchTo().defaultContent();
                    }
                
                    if(counter == 1)
                      Report.updateTestLog("Userdefined Action-Move to frame ", "Element found Successfully", Status.DONE);
                    else
                       Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Failed to locate the Element Frame",Status.FAIL);
                
				} 
				else{
                        System.out.println("Element found inside the parent Page, without moving to any frame.");
                        Report.updateTestLog("Userdefined Action-Move to frame ", "Element found Successfully", Status.DONE);
                    }
		} catch (Exception e) {
			System.out.println(e.getMessage());
			Report.updateTestLog("Userdefined Action:Move to frame by Element Text ","Steps Terminated due to exception" + e.getMessage(), Status.FAIL);
			Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
		}
	}

    // Data is "header^link text"
    @Action
    private void sfCust1ClickOnLinkByHeader() {
    try {
    // Splits at the first "^", so the link text may itself contain "^". With no "^", substring
    // throws and the empty catch ends the action silently.
    String strHeader = Data.substring(0, Data.indexOf("^"));
    String strLink = Data.substring(Data.indexOf("^") + 1, Data.length());
    System.out.println("Header Name:" + strHeader);
    System.out.println("Link is:" + strLink);
    ExpectedCondition<Boolean> pageLoadCondition = new ExpectedCondition<Boolean>() {
    @Override
    public Boolean apply(WebDriver Driver) {
     return ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
    }
    };
    WebDriverWait wdWait = new WebDriverWait(Driver, 30);
    wdWait.until(pageLoadCondition);
    List < WebElement > FrameList = Driver.findElements(By.tagName("table"));
    int FramesCount = FrameList.size();
    System.out.println("Total Tables inside frame:" + FramesCount);
    // This action writes no test log entry on any path; its outcome shows only on stdout.
    for (WebElement we: FrameList) {
    System.out.println("Header found in table 0-N/ 1-Y" + we.findElements(By.xpath("//th[contains(text(), '" + strHeader + "')]")).size());
    if (we.findElements(By.xpath("//th[contains(text(), '" + strHeader + "')]")).size() > 0) {
    System.out.println("Header Found");
    // linkText matches the whole visible text of a link exactly, not a part of it.
    if (we.findElements(By.linkText(strLink)).size() > 0) {
    System.out.println("Link found");
    WebElement welement = we.findElement(By.linkText(strLink));
    JavascriptExecutor executor = (JavascriptExecutor) Driver;
    executor.executeScript("arguments[0].click();", welement);
    System.out.println("clicked");
    return;
    }
    }
    }
    } catch (Exception e) {}}
    
    @Action
    private void sfFindAndClickLinkByLinktext() {
    try {
    String strLink = Data;
    System.out.println("Link is:" + strLink);
    JavascriptExecutor executor;
    int counter = 0;

    ExpectedCondition < Boolean > pageLoadCondition = new ExpectedCondition < Boolean > () {
     @Override
     public Boolean apply(WebDriver Driver) {
      return ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
     }
    };
    WebDriverWait wdWait = new WebDriverWait(Driver, 30);
    wdWait.until(pageLoadCondition);

    System.out.println("Search size in the Current frame" + Driver.findElements(By.linkText(strLink)).size());


    System.out.println("Total size of iframe" + Driver.findElements(By.tagName("iframe")).size());
    System.out.println("Total size of frame" + Driver.findElements(By.tagName("frame")).size());

    // The search order is the current context, then each iframe, then each frame, each one level
    // deep. The first match is clicked and ends the search.
    if (Driver.findElements(By.linkText(strLink)).size() > 0) {
    System.out.println("Link found inside the current frame- without frame switch");
    executor = (JavascriptExecutor) Driver;
    executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText(strLink)));
    System.out.println("Clicked on the link");
    Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
    counter = 1;
    }
    if (counter == 0 && Driver.findElements(By.tagName("iframe")).size() > 0) {
    List < WebElement > FrameList = Driver.findElements(By.tagName("iframe"));
    int frameCount = FrameList.size();
    System.out.println("Total IFrame Count in the page:" + frameCount);
    for (WebElement we: FrameList) {
     System.out.println("Moved to IFrame-id" + we.getAttribute("id"));
     Driver.switchTo().frame(we);        
     if (Driver.findElements(By.linkText(strLink)).size()  > 0) {
      System.out.println("Element found inside the current frame.");
      executor = (JavascriptExecutor) Driver;
      executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText(strLink)));
      System.out.println("Clicked on the link");
      counter = 1;
      Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
      break;
     } else
      Driver.switchTo().parentFrame();
    }
    }

    if (counter == 0 && Driver.findElements(By.tagName("frame")).size() > 0) {
    List < WebElement > FrameList = Driver.findElements(By.tagName("frame"));
    int frameCount = FrameList.size();
    System.out.println("Total Frame Count in the page:" + frameCount);
    for (WebElement we: FrameList) {
     System.out.println("Moved to Frame-id" + we.getAttribute("id"));
     Driver.switchTo().frame(we);        
     if (Driver.findElements(By.linkText(strLink)).size() > 0) {
      System.out.println("Element found inside the current frame.");
      executor = (JavascriptExecutor) Driver;
      executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText(strLink)));
      System.out.println("Clicked on the link");
      counter = 1;
      Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
      break;
     } else
      Driver.switchTo().parentFrame();
    }
    }

    if (counter != 1)
    Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Failed to locate the Element Frame",Status.FAIL);
    } catch (Exception e) {
    System.out.println(e.getMessage());
    Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Steps Terminated due to exception", Status.FAIL);
    Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
    }
    }

}
