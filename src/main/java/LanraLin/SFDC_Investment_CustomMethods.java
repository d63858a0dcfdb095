package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Custom actions for Salesforce console tests. Each action reports its outcome through
 * Report.updateTestLog and handles its own exceptions.
 */
public class SFDC_Investment_CustomMethods extends Command {

	public SFDC_Investment_CustomMethods(CommandControl cc)
	{
		super(cc);
	}
	
	/**
	 * Switches to the window whose title is given in Data. The result is reported as DONE either
	 * way.
	 */
	@Action
	public void  sfcustomFuncSwitchToWindowByTitleIfExists()
	{
		try{
			
			String strTitle=Data;
			String strWindow;
			String strCurrWindow=Driver.getWindowHandle();
			boolean flag=false;
			// The current window counts as a match when its title only contains the wanted text,
			// but other windows must match the title exactly.
			if(!Driver.getTitle().contains(strTitle))
			{	
					Set<String> set = Driver.getWindowHandles();
					Iterator<String> itr = set.iterator();
					// When no window matches, focus stays on whichever window was checked last,
					// not on the window the method started from.
					while (itr.hasNext()) {
					    strWindow = itr.next();
					    if(!strWindow.equals(strCurrWindow))
					    {
					    	 Driver.switchTo().window(strWindow);
							 if(Driver.getTitle().equals(strTitle))
							 {
								 System.out.println("Navigated to the Expected Window!!");
								 flag=true;
								 break;
							 }
					    }
					}
			}
			else
			{
				System.out.println("Current Window is the Expected Window!!");
				flag=true;
			}
			
			if(!flag)
				{
					Report.updateTestLog("Navigate to the Window", "Navigation UnSuccessful.", Status.DONE);
					System.out.println("Failed to move to the Expected Window!!");
				}
				else
					Report.updateTestLog("Navigate to the Window", "Navigation Successful.", Status.DONE);
			
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			Report.updateTestLog("Navigate to the Window","Exception Occurred."+e.getMessage() , Status.FAIL);
		}
	}
	
	/**
	 * Clears cookies, then force-kills IE, Chrome and their driver processes on the test machine.
	 */
	@Action
	public void sfcustomFuncCleanEnvironment()
	{	
		try
		{
			try {
				// Cookies are cleared while the driver session is still alive, because the
				// taskkill steps below end the browsers that session talks to.
				Driver.manage().deleteAllCookies();
				System.out.println("Cookies Deleted.");
			} catch (Exception e) {
				System.out.println("Could not Delete Cookies"+ e.getMessage());
			}
			// Each kill is in its own try block, so one failure does not skip the rest.
			// Runtime.exec starts taskkill without waiting for it to finish, and taskkill only
			// exists on Windows.
			try {
				Runtime.getRuntime().exec("taskkill /F /IM IEDriverServer.exe");
				System.out.println("IEDriver Done!");
			} catch (Exception e) {
				System.out.println("Could not kill IE Driver processes"+e.getMessage());
			}

			try {
				Runtime.getRuntime().exec("taskkill /F /IM iexplore.exe");
				System.out.println("IE Done!");
			} catch (Exception e) {
				System.out.println("Could not kill IE processes"+e.getMessage());
			}

			try {
				Runtime.getRuntime().exec("taskkill /F /IM chrome.exe");
				System.out.println("Chrome Done!");
			} catch (Exception e) 
			{
				System.out.println("Could not kill Chrome processes"+e.getMessage());
			}
			
			try {
				Runtime.getRuntime().exec("taskkill /F /IM chromedriver.exe");
				System.out.println("Chrome Driver Done!");
			} catch (Exception e) {
				System.out.println("Could not kill Chrome Driver processes"+e.getMessage());
			}
			
			Report.updateTestLog("Clean the environment Before Test Run", "Environment has been cleaned.", Status.DONE);
		}
		catch(Exception e)
		{
			System.out.println("Exception"+e.getMessage());
			Report.updateTestLog("Clean the environment Before Test Run","Exception Occurred."+e.getMessage() , Status.DONE);
		}
	}
	
	/**
	 * Opens the user named in Data from the global search and logs in as that user. It then
	 * returns via the console link, retrying each stage across all iframes.
	 */
	@Action
	public void sfcust1Login()
	{
		try
		{
			int counter=0;
			String userName=Data;
			Thread.sleep(2000);
			System.out.println("Starting Module!!");
			JavascriptExecutor executor = (JavascriptExecutor) Driver;
			// The timeout is in seconds.
			WebDriverWait wdWait=new WebDriverWait(Driver,40);
			ExpectedCondition<Boolean> pageLoadCondition=new ExpectedCondition<Boolean>() 
			{
			           public Boolean apply(WebDriver Driver) {
			                return ((JavascriptExecutor)Driver).executeScript("return document.readyState")
			                		.equals("complete");
			            }
			};
			
			wdWait=new WebDriverWait(Driver,40);
			wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.className("x-tab-tabmenu-right")));
			Driver.findElement(By.className("x-tab-tabmenu-right")).click();
			List<WebElement> list=Driver.findElements(By.xpath("//a[starts-with(@id,'ext-comp')]"));
			
			// Only the first item with this text is considered, and it is clicked only when
			// enabled.
			for(WebElement we:list)
			{
				if(we.getText().equals("Close all primary tabs"))
				{
					we.getAttribute("unselectable").trim();
					if(we.isEnabled())
					{
					we.click();
					System.out.println("Close all primary tabs");
					}
					break;
				}
				
			}
			
			wdWait.until(pageLoadCondition);
			System.out.println("Search For the Element!");
			// Matching 'Don' and 't Save' separately avoids the apostrophe in the button text,
			// which would end the single-quoted XPath literal early.
			if(Driver.findElements(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")).size()>0)
			   {
				System.out.println("Element found inside the parent Page, without moving to any frame.");
				executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")));
				Report.updateTestLog("Dismiss Save Alert ", "Dismissed Successfully.", Status.DONE);
			   }
			
			wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='phSearchInput']")));
			Driver.findElement(By.xpath("//*[@id='phSearchInput']")).clear();
			Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(userName);
			Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(Keys.ENTER);
			Thread.sleep(2000);
			wdWait.until(pageLoadCondition);
			System.out.println("Finding the user!");
			
			// Up to 14 passes with a 2 second pause after each, so the search for the user runs
			// for roughly 28 seconds plus lookup time.
			for(int i=1;i<15;i++)
			{
				System.out.println("****************"+i+"****************");
				List<WebElement> allIframe = Driver.findElements(By.tagName("iframe"));
				for(WebElement we1:allIframe)
				{
					Driver.switchTo().frame(we1);
					System.out.println("inside frame");
					System.out.println("Element Size"+Driver.findElements(By.xpath("//*[@id='User_body']/table/tbody/tr[2]/th/a")).size());
					// userName is placed inside a single-quoted XPath literal, so a name
					// containing a single quote makes the expression invalid.
					System.out.println("Element Size of alternative xpath"+Driver.findElements(By.xpath("//div[@id='User_body']//descendant::a[contains(text(),'"+userName+"')]")).size());
					if(Driver.findElements(By.xpath("//*[@id='User_body']/table/tbody/tr[2]/th/a")).size()>0)
					{
						WebElement we2 = Driver.findElement(By.xpath("//*[@id='User_body']/table/tbody/tr[2]/th/a"));
						executor.executeScript("arguments[0].click();",we2);
						System.out.println("Clicked on the user");
						Driver.switchTo().defaultContent();
						// Setting i past 14 ends the outer retry loop as well, since break alone
						// only leaves the inner loop over frames.
						i=16;
						break;
					}
					else if(Driver.findElements(By.xpath("//div[@id='User_body']//descendant::a[contains(text(),'"+userName+"')]")).size()>0)
					{
						WebElement we3 = Driver.findElement(By.xpath("//div[@id='User_body']//descendant::a[contains(text(),'"+userName+"')]"));
						executor.executeScript("arguments[0].click();",we3);
						System.out.println("Clicked on the user");
						Driver.switchTo().defaultContent();
						i=16;
						break;
					}
					else
					{
						// Frame switching is relative to the current context, so the driver must
						// return to the top document before it can enter the next sibling iframe.
						Driver.switchTo().defaultContent();
					}
				}
				Thread.sleep(2000);
				System.out.println("*****************End***********************");
			}
			
			
			
			System.out.println("Starting Lognin");	
			Thread.sleep(2000);
			wdWait.until(pageLoadCondition);
			Driver.switchTo().defaultContent();
			
			for(int i=1;i<15;i++)
			{
				System.out.println("****************"+i+"****************");
				List<WebElement> allIframe = Driver.findElements(By.tagName("iframe"));
				for(WebElement we1:allIframe)
				{
					Driver.switchTo().frame(we1);
				
					if(Driver.findElements(By.xpath("//*[@id='topButtonRow']/input[4]")).size()>0)
					{
						System.out.println("found Login button");
						WebElement we2 = Driver.findElement(By.xpath("//*[@id='topButtonRow']/input[4]"));
						executor.executeScript("arguments[0].click();",we2);
						System.out.println("Clicked on Login");
						// Frames are entered from the top document, so parentFrame() returns there
						// after the click.
						Driver.switchTo().parentFrame();
						i=16;
						break;
					}
					else
					{
						Driver.switchTo().defaultContent();
					}
				}
				Thread.sleep(2000);
			}
			
			
			
			
			Thread.sleep(2000);
			wdWait.until(pageLoadCondition);
			Driver.switchTo().defaultContent();
			// Each failed attempt throws into the inner catch and sleeps 2 seconds before the next
			// try.
			for(int i=1;i<15;i++)
			{
				System.out.println("****************"+i+"****************");
				try
				{
				wdWait.until(ExpectedConditions.invisibilityOfElementLocated(By.xpath("//a[text()='Back to JH Life Console'")));
				executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath("//a[text()='Back to JH Life Console']")));
				System.out.println("Clicked on the Life Console Link");
				Report.updateTestLog("Userdefined Action ", "Successfully Login", Status.PASS);
				counter+=1;
				i=16;
				break;
				}catch(Exception e)
				{
					Thread.sleep(2000);
				}
			}
			// counter stays 0 only when every one of the 14 attempts threw an exception.
			if(counter==0)
				Report.updateTestLog("Customer One Login ", "Failed to Login due to Error", Status.FAIL);
			
		}
		catch (Exception ex) {
			System.out.println(ex.getMessage());
			Report.updateTestLog("Userdefined Action ", "Step Terminated with Exception"+ex.getMessage(), Status.FAIL);
			Logger.getLogger(getClass().getName()).log(Level.OFF, null, ex);
		}
	}
	
	/**
	 * Closes all primary console tabs, then dismisses the save prompt if it appears in the top
	 * document.
	 */
	@Action
	public void sfcust1CloseAllTab()
	{
		try
		{
			ExpectedCondition<Boolean> pageLoadCondition=new ExpectedCondition<Boolean>() 
			{
			           public Boolean apply(WebDriver Driver) {
			                return ((JavascriptExecutor)Driver).executeScript("return document.readyState")
			                		.equals("complete");
			            }
			};
			WebDriverWait wdWait=new WebDriverWait(Driver,30);
			wdWait.until(pageLoadCondition);
			System.out.println("Page Load Complete!");
			wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.className("x-tab-tabmenu-right")));
			System.out.println("Element Found");
			Driver.findElement(By.className("x-tab-tabmenu-right")).click();
			WebElement close=Driver.findElement(By.xpath("//span[contains(text(),'Close all primary tabs')]//parent::a[starts-with(@id,'ext-comp')]"));
			JavascriptExecutor js = (JavascriptExecutor) Driver;
			js.executeScript("arguments[0].click();", close);
			System.out.println("Tabs Closed!");
			wdWait.until(pageLoadCondition);
			
			System.out.println("Search For the Element!");
			if(Driver.findElements(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")).size()>0)
			   {
				System.out.println("Element found inside the parent Page, without moving to any frame.");
				JavascriptExecutor executor = (JavascriptExecutor) Driver;
				executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")));
				Report.updateTestLog("Dismiss Save Alert ", "Dismissed Successfully.", Status.DONE);
			   }
		}
		catch (Exception ex) {
			System.out.println(ex.getMessage());
			Report.updateTestLog("Userdefined Action ", "Step Terminated with Exception"+ex.getMessage(), Status.DONE);
			Logger.getLogger(getClass().getName()).log(Level.OFF, null, ex);
		}
	}
	
	/**
	 * Clicks "Don't Save" in the top document, or else in the first iframe that contains it.
	 */
	@Action
	public void sfdismissSaveAlert()
	{
		try
		{
			int counter=0;
			ExpectedCondition<Boolean> pageLoadCondition=new ExpectedCondition<Boolean>() 
			{
			           public Boolean apply(WebDriver Driver) {
			                return ((JavascriptExecutor)Driver).executeScript("return document.readyState")
			                		.equals("complete");
			            }
			};
			
			WebDriverWait wdWait=new WebDriverWait(Driver,20);
			wdWait.until(pageLoadCondition);
			System.out.println("Page Load Complete!");
			
				System.out.println("Search For the Element!");
				if(Driver.findElements(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")).size()>0)
				   {
					System.out.println("Element found inside the parent Page, without moving to any frame.");
					JavascriptExecutor executor = (JavascriptExecutor) Driver;
					executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")));
					Report.updateTestLog("Dismiss Save Alert ", "Dismissed Successfully.", Status.DONE);
				   }
				else
				{
					System.out.println("Total Frame Count in the page:"+Driver.findElements(By.tagName("iframe")).size());
					List<WebElement> allIframe = Driver.findElements(By.tagName("iframe"));
					
					for(WebElement we:allIframe)
					{
						System.out.println("Moved to Frame-id"+we.getAttribute("id"));
						Driver.switchTo().frame(we);
					
						if(Driver.findElements(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")).size()>0)
						{
							System.out.println("Element found inside the current frame.");
							counter=1;
							JavascriptExecutor executor = (JavascriptExecutor) Driver;
							executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")));
							Report.updateTestLog("Dismiss Save Alert ", "Dismissed Successfully.", Status.DONE);
							// The driver is left inside the frame that held the button; the loop
							// only returns to the top document for frames that did not match.
							break;
						}
						else
						{
							Driver.switchTo().defaultContent();
						}
					}
					if(counter!=1)
				    {
						Report.updateTestLog("Dismiss Save Alert", "Failed to locate the Element Frame", Status.FAIL);
				    }
				}
					
			
		}
		catch (Exception ex) {
			Report.updateTestLog("Dismiss Save Alert", "Steps Terminated due to exception", Status.FAIL);
			Logger.getLogger(getClass().getName()).log(Level.OFF, null, ex);
		}
	}
	
	/**
	 * Copies a global data value, keyed by Condition and Description, into the datasheet cell
	 * named by Input.
	 */
	@Action(object = ObjectType.BROWSER,	
		input = InputType.YES)
		public void sfcustomFuncCopyGolbalDataIntoDatasheet()
		{
			try
				{
					String global_data = userData.getGlobalData(Condition, Description);
					String strObj=Input;
				// The input needs at least one colon, in the form sheetName:ColumnName.
				if(strObj.matches(".*:.*")){
			
				try{
				
					System.out.println("Updating value in SubIteration " + userData.getSubIteration());
					// The split limit of 2 keeps any later colons in the column name, so
					// "Sheet1:Col:A" gives sheet "Sheet1" and column "Col:A".
					String sheetName= strObj.split(":", 2)[0];
					String columnName=strObj.split(":", 2)[1];

					// The trimmed value is stored, while the report shows the value as read.
					userData.putData(sheetName, columnName, global_data.trim());
				
					Report.updateTestLog(Action, "Element text ["+ global_data +"] is stored in DataSheet "+ strObj, Status.DONE);

			}catch (Exception e) {
				Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
				Report.updateTestLog(Action,"Error Storing text from Global data in datasheet" + e.getMessage(), Status.FAIL);

			}
				}
				else{
					
					Report.updateTestLog(Action, "Given input ["+ Input +"] format is invalid. It should be [sheetName:ColumnName]", Status.FAIL);
			
				}
				
			} catch (Exception e) {
				Report.updateTestLog(Action, "Exception occurred." + e.getMessage(), Status.FAIL);
				e.printStackTrace();
				
			}
		}
	
		/**
		 * Types Data followed by the current time stamp into the target element.
		 */
		@Action(object=ObjectType.ANY,
			      desc="custom_CurrentTimeStamp() --- Entering current timeStamp in :[<Object>]",
				  input=InputType.YES)
		public void sfcustom_CurrentTimeStampWithInput() 
		{
				  try{
				   
				    DateFormat dateFormat1 = new SimpleDateFormat("dd/MM/YYYY HH:mm:ss");
				   
				    Date date= new Date();
				    
				    System.out.println(dateFormat1.format(date));
				    String date1=date.toString();
				    
					
				   if(Element !=null){
					   Element.click();
					// The typed text is Data followed by the formatted stamp. The report instead
					// shows Date.toString(), so the two texts differ in format.
					Element.sendKeys(Data + dateFormat1.format(date));
				    Report.updateTestLog("custom_CurrentTimeStamp()", "Data + Current TimeStamp "+ Data+date1+ " has been put successfully.", Status.PASS);
				   }
				   else
				   {
					   Report.updateTestLog("custom_CurrentTimeStamp()", "No Such element Found.", Status.FAIL);  
				   }
				  }catch (Exception e) {
					    Report.updateTestLog("custom_CurrentTimeStamp()", "Exception occurred."+e.getMessage(), Status.FAIL);
					    e.printStackTrace();
				  }
				 }
	
	
		/**
		 * Enters a frame chosen by Condition (TITLE, TEXT, XPATH, ID or NAME), using Data as the
		 * value to match.
		 */
		@Action(object = ObjectType.BROWSER, input = InputType.YES,condition = InputType.YES,desc="Mention which type you want in the condition as mentioned in the action name")   
			public void sfmovetoframeBy_TITLEorIDorXPATHorNAMEorTEXT()
			{
				try
				{
					System.out.println("Input: "+Data+" Condition is: "+Condition);
					Thread.sleep(5000);
					
					ExpectedCondition<Boolean> pageLoadCondition=new ExpectedCondition<Boolean>() 
					{
					           public Boolean apply(WebDriver Driver) {
					                return ((JavascriptExecutor)Driver).executeScript("return document.readyState")
					                		.equals("complete");
					            }
					};
					WebDriverWait wdWait=new WebDriverWait(Driver,30);
					wdWait.until(pageLoadCondition);

					// Upper-casing makes the condition case-insensitive. A null Condition throws
					// here and is handled by the catch below.
					switch (Condition.toUpperCase()) {
						case "TITLE":	
							Driver.switchTo().frame(Driver.findElement(By.xpath("//iframe[@title='"+Data+"']")));
							Thread.sleep(2000);
							Report.updateTestLog("Moved to frame by TITLE ", "Done", Status.PASS);	
							break;
							
						case "TEXT":
							int counter=0;
							System.out.println("Total Frame Count in the page:"+Driver.findElements(By.tagName("iframe")).size());
							List<WebElement> allIframe1 = Driver.findElements(By.tagName("iframe"));
							
							for(WebElement we:allIframe1)
							{
								Driver.switchTo().frame(we);
							
								if(Driver.findElements(By.xpath("//*[text()='"+Data+"']")).size()>0)
								{
									counter=1;
									Report.updateTestLog("Moved to frame by it's TEXT ", "Done", Status.PASS);	
									Thread.sleep(2000);
									// On a match the driver is left inside that frame, which is
									// the point of this case.
									break;
								}
							}
							if(counter!=1)
							    {
									Report.updateTestLog("Move to frame by element TEXT ", "Failed to locate the TEXT in frame", Status.FAIL);
							    }
							break;

						case "XPATH":
							Driver.switchTo().frame(Driver.findElement(By.xpath(Data)));
							Thread.sleep(2000);
							Report.updateTestLog("Moved to frame by it's XPATH ", "Done", Status.PASS);							
							break;
							
						case "ID":
							Driver.switchTo().frame(Driver.findElement(By.id(Data)));
							Thread.sleep(2000);
							Report.updateTestLog("Moved to frame by ID ", "Done", Status.PASS);
							break;
							
						case "NAME":
							Driver.switchTo().frame(Driver.findElement(By.name(Data)));
							Thread.sleep(2000);
							Report.updateTestLog("Moved to frame by NAME ", "Done", Status.PASS);
							break;

						default:
							Report.updateTestLog("Move to frame ", "Condition does not match", Status.FAIL);
							break;
					}
				}
		
				catch (Exception e) {  
					e.printStackTrace();
					Report.updateTestLog("Userdefined Action:Move to frame ", "Steps Terminated due to exception", Status.FAIL);
					// Focus is reset to the top document so that later steps do not start inside a
					// frame entered before the failure.
					Driver.switchTo().defaultContent();
					Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
				}
			}
	
	
	/**
	 * Clicks through JavaScript, which does not require the element to be visible or unobscured.
	 */
	@Action
	public void sfclickByJScript()
	{
		try
		{
			WebElement element=Element;
			JavascriptExecutor js = (JavascriptExecutor) Driver;
			js.executeScript("arguments[0].click();", element);
			System.out.println("Clicked");
			Report.updateTestLog("Click on the Element", "Operation Done successfully", Status.PASS);
		}
		catch(Exception e)
		{
			Report.updateTestLog("Click on the Element","Operation Done successfully", Status.FAIL);
			Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
		}
	}
	
	/**
	 * Clicks the "Close all primary tabs" menu item. Exceptions are not caught here and reach the
	 * caller.
	 */
	@Action
	public void SFCloseAlltab()
	{
		
		List<WebElement> list=Driver.findElements(By.cssSelector("span[id^='ext-gen'][class='x-menu-item-text']"));
		
		for(WebElement we:list)
			{
			System.out.println(we.getText());
			if(we.getText().equals("Close all primary tabs"))
				{
				String id = we.getAttribute("id").trim();
				System.out.println("ID"+id);
				// The element is found again by its id before it is clicked.
				Driver.findElement(By.id(id)).click();
				break;
				}
			}
		Report.updateTestLog("Userdefined Action ", "All tabs closed succesfully", Status.PASS);
		
	}
	
}
