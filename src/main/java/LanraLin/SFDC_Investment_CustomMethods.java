/*
 * Test-step actions for a keyword-driven browser test framework. Methods marked @Action take their
 * step inputs from fields inherited from Command (Data, Condition, Description, Input, Element,
 * ObjectName), drive the page through the inherited Selenium Driver, and mostly record outcomes
 * with Report.updateTestLog. The class keeps no fields of its own. What carries from one step to
 * the next is the browser's current window and frame, which many actions switch and leave in
 * place, plus values written to the test data and global data sheets. Waiting mixes fixed
 * Thread.sleep pauses with WebDriverWait conditions on document.readyState or element visibility.
 * The private helpers moveToFrame, moreLink and assertTableContentContainsFollowingAfterGoTo carry
 * no @Action and are called by the go-to-list checks and the user searches.
 */
package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.core.RunManager;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;
import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.imageio.ImageIO;
import org.apache.commons.codec.binary.Base64;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Holds no state between calls. Every action works on the shared driver session and the inherited
 * step fields, so the order in which a test calls these actions decides which window and frame
 * each one starts in.
 */
public class SFDC_Investment_CustomMethods extends Command {

	/**
	 * Only hands the control object to Command; there is no setup of its own.
	 */
	public SFDC_Investment_CustomMethods(CommandControl cc)
	{
		super(cc);
	}
	
	/**
	 * Makes the window whose title is Data the current one. The starting window is accepted when
	 * its title merely contains Data, while other windows need an exact title match. Windows are
	 * visited one after another, so when none matches the driver is left on the last window tried,
	 * not the starting one. Found and not-found outcomes are both logged as DONE; only an
	 * exception logs FAIL.
	 */
	@Action
	public void  sfcustomFuncSwitchToWindowByTitleIfExists()
	{
		try{
			
			String strTitle=Data;
			String strWindow;
			String strCurrWindow=Driver.getWindowHandle();
			boolean flag=false;
			// contains, not equals: with Data "Home", a current title "Home | Console" is accepted
			// without any switch, but that same title in another window would not match.
			if(!Driver.getTitle().contains(strTitle))
			{	
					Set<String> set = Driver.getWindowHandles();
					Iterator<String> itr = set.iterator();
					while (itr.hasNext()) {
					    strWindow = itr.next();
					    // The starting handle is skipped because its title has already been tested
					    // above.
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
	 * Each cleanup step has its own try, so one failure does not stop the rest, and the step is
	 * always logged as DONE, even from the outer catch. Cookies are deleted first, while the
	 * driver session still exists; the later taskkill calls end the driver processes that session
	 * runs on.
	 */
	@Action
	public void sfcustomFuncCleanEnvironment()
	{	
		try
		{
			try {
				Driver.manage().deleteAllCookies();
				System.out.println("Cookies Deleted.");
			} catch (Exception e) {
				System.out.println("Could not Delete Cookies"+ e.getMessage());
			}
			try {
				// taskkill is a Windows command. Runtime.exec only starts it and returns without
				// waiting, so the processes may still be shutting down when the next step begins.
				// On a system without taskkill, exec throws IOException, which is caught and
				// printed.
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
	 * Logs in as another user through the console. It closes all primary tabs, dismisses a save
	 * prompt, searches Data in the header search box, opens the user record and then its login
	 * button inside whichever iframe holds them, and finally clicks a link back to the console.
	 * Only that final click writes PASS. When the link never appears, counter stays 0 and FAIL is
	 * logged.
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
			WebDriverWait wdWait=new WebDriverWait(Driver,40);
			// Readiness check reused by several waits below. It is true once document.readyState
			// is "complete". The 40-second wdWait bounds each until call separately, not the
			// method as a whole.
			ExpectedCondition<Boolean> pageLoadCondition=new ExpectedCondition<Boolean>() 
			{
			           public Boolean apply(WebDriver Driver) {
			                return ((JavascriptExecutor)Driver).executeScript("return document.readyState")
			                		.equals("complete");
			            }
			};
			
			wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.className("x-tab-tabmenu-right")));
			Driver.findElement(By.className("x-tab-tabmenu-right")).click();
			// Menu anchors whose id starts with ext-comp are scanned for the close-all entry. Only
			// the first entry with that exact text is considered, and it is clicked only when
			// enabled; the loop stops either way.
			List<WebElement> list=Driver.findElements(By.xpath("//a[starts-with(@id,'ext-comp')]"));
			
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
			// The button is matched by two fragments of its label, which keeps any quote character
			// out of the XPath literal. findElements returns an empty list instead of throwing, so
			// an absent prompt simply skips the dismissal.
			if(Driver.findElements(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")).size()>0)
			   {
				System.out.println("Element found inside the parent Page, without moving to any frame.");
				// arguments[0].click() fires the DOM click directly, so it works even when the
				// button is covered or outside the viewport, cases where a WebDriver click can
				// throw.
				executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath("//button[contains(text(),'t Save')][starts-with(text(),'Don')]")));
				Report.updateTestLog("Dismiss Save Alert ", "Dismissed Successfully.", Status.DONE);
			   }
			
			// The search box is found again for each call instead of being held in a variable. A
			// reference kept across the clear could go stale if the page redraws the box.
			wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='phSearchInput']")));
			Driver.findElement(By.xpath("//*[@id='phSearchInput']")).clear();
			Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(userName);
			Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(Keys.ENTER);
			Thread.sleep(2000);
			wdWait.until(pageLoadCondition);
			System.out.println("Finding the user!");
			
			// Up to 14 rounds (i from 1 to 14) with a 2 s pause after each. Setting i to 16 after
			// a click ends the outer loop at its next check, while break only leaves the frame
			// loop. Each iframe is entered from the top document and left with defaultContent
			// before the next one is tried, so only top-level iframes are searched.
			for(int i=1;i<15;i++)
			{
				System.out.println("****************"+i+"****************");
				List<WebElement> allIframe = Driver.findElements(By.tagName("iframe"));
				for(WebElement we1:allIframe)
				{
					Driver.switchTo().frame(we1);
					System.out.println("inside frame");
					System.out.println("Element Size"+Driver.findElements(By.xpath("//*[@id='User_body']/table/tbody/tr[2]/th/a")).size());
					System.out.println("Element Size of alternative xpath"+Driver.findElements(By.xpath("//div[@id='User_body']//descendant::a[contains(text(),'"+userName+"')]")).size());
					// The fixed row-2 link in the User_body table is tried first, and a link
					// containing Data is the fallback. Data goes into the XPath literal as-is, so
					// a value holding an apostrophe makes the expression invalid, and the outer
					// catch logs FAIL.
					if(Driver.findElements(By.xpath("//*[@id='User_body']/table/tbody/tr[2]/th/a")).size()>0)
					{
						WebElement we2 = Driver.findElement(By.xpath("//*[@id='User_body']/table/tbody/tr[2]/th/a"));
						executor.executeScript("arguments[0].click();",we2);
						System.out.println("Clicked on the user");
						Driver.switchTo().defaultContent();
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
						Driver.switchTo().defaultContent();
					}
				}
				Thread.sleep(2000);
				System.out.println("*****************End***********************");
			}
			
			
			
			System.out.println("Starting Lognin");	
			Thread.sleep(2000);
			wdWait.until(pageLoadCondition);
			// The driver is returned to the top document here, because the search loop above may
			// end while still inside a frame when no link was clicked.
			Driver.switchTo().defaultContent();
			
			// Same polling shape as the user search, this time for the fourth input in
			// topButtonRow. After the click, parentFrame is used; from a frame entered directly
			// from the top document it returns to the top.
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
			// Each round here relies on wdWait's 40 s timeout inside the try. A round with no link
			// costs up to 40 s plus a 2 s sleep, so 14 misses take about 14 × 42 = 588 s before
			// FAIL is logged.
			for(int i=1;i<15;i++)
			{
				System.out.println("****************"+i+"****************");
				try
				{
				wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//a[text()='Back to JH Life Console']")));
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
	 * Opens the tab menu, clicks its close-all entry and then dismisses a save prompt if one shows
	 * in the top document. The menu entry is located directly through its span text and parent
	 * anchor. A missing entry throws, and the catch logs DONE rather than FAIL, so this step does
	 * not fail a test.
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
			// The readiness wait comes before the wait for the menu trigger, so the click lands
			// only after the document has finished loading.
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
	 * Looks for the save-prompt button in the top document first, then in each top-level iframe.
	 * When the button is found inside a frame, the driver stays in that frame for the next step.
	 * Otherwise every frame is left again via defaultContent. counter is set only in the frame
	 * branch, so a hit in the top document never reaches the FAIL check.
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
					// The iframe list is read once from the top document. Returning to
					// defaultContent after each miss keeps the next switch relative to the top,
					// which is where these frame elements belong.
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
	 * Copies a global data value, looked up with Condition and Description, into the data-sheet
	 * cell named by Input as "sheet:column". The value is trimmed before it is stored, but the
	 * report shows it untrimmed.
	 */
	@Action(object = ObjectType.BROWSER,	
		input = InputType.YES)
		public void sfcustomFuncCopyGolbalDataIntoDatasheet()
		{
			try
				{
					String global_data = userData.getGlobalData(Condition, Description);
					String strObj=Input;
				// matches needs the whole Input to fit .*:.*, so at least one colon. split with
				// limit 2 cuts at the first colon only: "Main:Ref:2" gives sheet "Main" and column
				// "Ref:2".
				if(strObj.matches(".*:.*")){
			
				try{
				
					System.out.println("Updating value in SubIteration " + userData.getSubIteration());
					String sheetName= strObj.split(":", 2)[0];
					String columnName=strObj.split(":", 2)[1];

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
		 * Clicks Element to focus it, then types Data followed by the current time in dd/MM/yyyy
		 * HH:mm:ss form. With Data "Ref-" it types "Ref-", a two-digit day, month, hour, minute
		 * and second, and the four-digit year. A null Element logs FAIL without typing.
		 */
		@Action(object=ObjectType.ANY,
			      desc="custom_CurrentTimeStamp() --- Entering current timeStamp in :[<Object>]",
				  input=InputType.YES)
		public void sfcustom_CurrentTimeStampWithInput() 
		{
				  try{
				   
				    DateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
				   
				    Date date= new Date();
				    
				    System.out.println(dateFormat1.format(date));
				    // The report line uses Date.toString, a different format from the one typed,
				    // but both come from the same Date, so they describe the same instant.
				    String date1=date.toString();
				    
					
				   if(Element !=null){
					   Element.click();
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
		 * Switches into a frame chosen by Condition. TITLE, XPATH, ID and NAME each locate one
		 * frame element from the current context and switch into it, so calling this twice nests
		 * frames. TEXT scans iframes for an element whose text equals Data and stays in the first
		 * one that has it. On any exception the driver goes back to the top document.
		 */
		@Action(object = ObjectType.BROWSER, input = InputType.YES,condition = InputType.YES,desc="Mention which type you want in the condition as mentioned in the action name")   
			public void sfmovetoframeBy_TITLEorIDorXPATHorNAMEorTEXT()
			{
				try
				{
					System.out.println("Input: "+Data+" Condition is: "+Condition);
					// A fixed 5 s pause comes before the readiness wait, on top of the wait's own
					// 30 s limit.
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

					// toUpperCase lets "title", "Title" or "TITLE" all reach the TITLE case. Any
					// other value falls to default and logs FAIL.
					switch (Condition.toUpperCase()) {
						case "TITLE":	
							Driver.switchTo().frame(Driver.findElement(By.xpath("//iframe[@title='"+Data+"']")));
							Thread.sleep(2000);
							Report.updateTestLog("Moved to frame by TITLE ", "Done", Status.PASS);	
							break;
							
						case "TEXT":
							int counter=0;
							System.out.println("Total Frame Count in the page:"+Driver.findElements(By.tagName("iframe")).size());
							List<WebElement> allIframe = Driver.findElements(By.tagName("iframe"));
							
							for(WebElement we:allIframe)
							{
								Driver.switchTo().frame(we);
							
								// text()= needs a text node exactly equal to Data, unlike the
								// contains match used by sfMoveToFrameByElementText. A miss goes
								// back to the top document before the next frame is tried.
								if(Driver.findElements(By.xpath("//*[text()='"+Data+"']")).size()>0)
								{
									counter=1;
									Report.updateTestLog("Moved to frame by it's TEXT ", "Done", Status.PASS);	
									Thread.sleep(2000);
									break;
								}
								Driver.switchTo().defaultContent();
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
					Driver.switchTo().defaultContent();
					Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
				}
			}
	
	
	/**
	 * Clicks the step's Element through JavaScript, which skips the visibility and overlay checks
	 * a WebDriver click makes. A PASS means only that the script ran.
	 */
	@Action
	public void sfclickByJScript()
	{
		try
		{
			JavascriptExecutor js = (JavascriptExecutor) Driver;
			js.executeScript("arguments[0].click();", Element);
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
	 * Scans the ext-gen menu spans for the close-all entry and clicks it through its id. It does
	 * not open the tab menu itself, so the items must already be in the DOM. There is no try here,
	 * so a stale element or another WebDriver exception passes to whatever called the action.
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
				// The entry is found again by its trimmed id instead of being clicked through the
				// loop variable. The return after the click means the FAIL entry below is reached
				// only when no span matched.
				Driver.findElement(By.id(id)).click();
				Report.updateTestLog("Userdefined Action ", "All tabs closed succesfully", Status.PASS);
				return;
				}
			}
		Report.updateTestLog("Userdefined Action ", "Close all primary tabs not found", Status.FAIL);
		
	}
	

   /**
    * Decodes credentials from Data and fills the login form in the window titled exactly "Login |
    * Salesforce", whether that is the current window or another open one. Success is decided
    * afterwards, by finding some window titled with the home-page string; whether a form was
    * filled is not checked.
    */
   @Action
    public void sfdcCENonSSOLogin(){

        try {
        WebDriverWait wdWait = new WebDriverWait(Driver, 30);
        JavascriptExecutor executor = (JavascriptExecutor) Driver;
       
        // Data holds the Base64 of "user:password" followed by " Enc"
        Data=Data.substring(0, Data.lastIndexOf(" Enc"));    
        // Data is overwritten with the Base64 part alone, so later reads of Data in this step see
        // it without the " Enc" suffix. If the suffix is missing, lastIndexOf returns -1,
        // substring throws, and the catch logs FAIL.
        byte[] valueDecoded= Base64.decodeBase64(Data);    
        // new String(bytes) decodes with the platform default charset, so non-ASCII credentials
        // come out according to the machine's default encoding.
        String decoded = new String(valueDecoded);  
       
        // The split is at the first colon only. If the decoded text were "u1:p:2", userName would
        // be "u1" and password "p:2". Text without a colon makes indexOf return -1, substring
        // throw, and the catch log FAIL.
        String userName = decoded.substring(0, decoded.indexOf(":"));
        String password = decoded.substring(decoded.indexOf(":")+1, decoded.length());
        System.out.println("UserName is:"+ userName);
        boolean flag = false;
        String mainWindow=Driver.getWindowHandle();    
        System.out.println("Main Wiindow:"+mainWindow);
        System.out.println("Current Window Title:"+Driver.getTitle());
       
       
        // Both fields are typed first, and the Login button is waited for and clicked through
        // JavaScript, so a button hidden by an overlay still submits.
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
            // Other windows are visited in handle-set order. The 2 s sleep runs after every handle
            // that does not lead to a login, including the skipped main handle, so n windows
            // without a form cost about 2n seconds.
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
            Thread.sleep(2000);
                    }
          }  
            // After 3 s every window, the current one included, is checked for the home-page
            // title. When none matches, the driver is left on the last window visited.
            Thread.sleep(3000);
           if (!Driver.getTitle().equals("Salesforce - Unlimited Edition")) {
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
                Report.updateTestLog("Login using Non SSO","Login Successful",Status.DONE);
            }
            else{
                Report.updateTestLog("Login using Non SSO","Failed to Navigate to the Home Page",Status.FAIL);        
            }      

        } catch (Exception e) {
            Report.updateTestLog("Login using Non SSO","Exception occurred",Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }   }
   
   
   /**
    * Same decoding and form fill as sfdcCENonSSOLogin, but only in the current window and without
    * any home-page check. Any other title is logged as DONE with that title. Even exceptions log
    * DONE, so this step writes no FAIL.
    */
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
        // The readiness wait runs before the title is read, so a page still loading is not judged
        // by a half-set title.
        wdWait.until(pageLoadCondition);

        // Data holds the Base64 of "user:password" followed by " Enc"
        Data=Data.substring(0, Data.lastIndexOf(" Enc"));    

        // The decoded text is split at its first colon into user name and password, as in
        // sfdcCENonSSOLogin. Without a colon, substring throws and the catch logs DONE.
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
        System.out.println("SSO Appeared");
        Report.updateTestLog("Login using Non SSO","SSO Home Page for username = "+userName+"for Window with Title= "+Driver.getTitle(),Status.DONE);

        }    

        } catch (Exception e) {

        Report.updateTestLog("Login using Non SSO","Failed to Navigate to the Home Page"+e.getMessage(),Status.DONE);
       }   }
    
        /**
         * Prints a console line and records a FAIL entry named Step1 on every call; it reads no
         * input and touches no page.
         */
        @Action
    public void sfprintMessage(){
    System.out.println("Console-Message");
    Report.updateTestLog("Step1", "Fail",Status.FAIL);
    }

         /**
          * The xpath is the relative_xpath property looked up by Reference and ObjectName. counter
          * counts rounds in which the element was seen, so one sighting gives PASS. Never seeing
          * it gives DONE, not FAIL.
          */
         @Action(object=ObjectType.WEB, input=InputType.NO, desc = "Wait till Element is present.")
        public void sfwaitTillPresent() {
        try {
            Thread.sleep(3000);
            int counter = 0;
            
            String xpath = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
            
             // Polling starts whether or not the element was there at the first check. Each round
             // sleeps twice, so a present element costs 20 × 6 s = 120 s plus 3 s.
             for (int i = 1; i <=20;i++){
                 
                  Thread.sleep(3000);
                
                 int size1 = Driver.findElements(By.xpath(xpath)).size();
                 if (size1>0){
                     counter=counter+1;
                     
                  Thread.sleep(3000);
                 }
                 else {
                      Thread.sleep(3000);
                     // Misses in rounds 1 to 5 only sleep and go on; the first miss after round 5
                     // stops polling. An element that never appears costs 3 s plus six rounds of 6
                     // s, that is 39 s, before the DONE entry.
                     if (i>5){
                         break;
                     }
                 }
             }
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
   
        /**
         * Opens the URL kept in global data, looked up with Data and the user-defined Environment
         * value as the two keys, so the same step opens a different address per environment. PASS
         * follows after a 2 s pause; the page content is not checked.
         */
        @Action(object = ObjectType.BROWSER, desc = "Open Specific url", input = InputType.YES)
    	public void sfcustomFuncSmokeConfigureURL() {
    		try {
    			System.out.println(Data);
    			String strEnvironmentName = getUserDefinedData("Environment");
    			System.out.println("Environment name:" + strEnvironmentName);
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
        
    /**
     * Opens recently viewed rows one by one until a record shows Data under the "Contact/Rep
     * Record Type" label, logging PASS at the first hit. After each miss it goes back through the
     * first Contacts/Reps link. When every row has been tried without a match, the loop ends with
     * no report entry.
     */
    @Action(object = ObjectType.ANY, desc = "goinIntoContactBasedonType() ", input = InputType.YES)
    public void sfgoinIntoContactBasedonType() {
        try {
            Thread.sleep(5000);
            String createdContact =Data;
            System.out.println("Contact Type is : "+createdContact);
            // size is counted once, before any navigation. Each row is found again by its index i
            // after coming back, because the list is rebuilt on each visit.
            int size = Driver.findElements(By.xpath("//*[text()='Recently Viewed']/../following::*//table[contains(@class,'uiVirtualDataTable')]/tbody//tr")).size();
            if(size > 0){
              // replaceAll treats "####" as a regex and Data as the replacement text, so a "$" or
              // "\" in Data has special meaning there and can throw.
              String type = "//*[text()='Contact/Rep Record Type']/following::span[text()='####']".replaceAll("####", Data);
              System.out.println("Searching Type as : "+type);
              for(int i=1; i<=size; i++){
                Element = Driver.findElement(By.xpath("//*[text()='Recently Viewed']/../following::*//table[contains(@class,'uiVirtualDataTable')]/tbody//tr["+i+"]//th//a"));
                // executeMethod runs the named actions clickByJS, scrollToBottom, scrollToTop and
                // waitForPageLoaded on the row link. The scrolls come before the record-type label
                // is searched for.
                executeMethod(Element, "clickByJS");
                executeMethod(Element, "scrollToBottom");
                Thread.sleep(2000);
                executeMethod(Element, "scrollToTop");
                executeMethod(Element, "waitForPageLoaded");
                // Element is cleared first, so a failed findElement leaves it null and the else
                // branch is taken instead of reusing the row link.
                Element = null;
                try {
                  Element = Driver.findElement(By.xpath(type));
                  }catch (Exception e) {
                  Element = null;
                  }
                  if(Element != null){
                    Report.updateTestLog("goinIntoContactBasedonType()", "Page Found", Status.PASS);
                    return;
                    }else{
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
    
	/**
	 * Drives a native file chooser entirely by keystrokes. Five tabs and Enter open it, the
	 * project path is pasted and confirmed, then six tabs and a paste put in the file name from
	 * Data. It depends on which window has operating-system focus and on the dialog's tab order,
	 * and PASS is written without any check.
	 */
	@Action(object=ObjectType.APP, desc = "sfGetFileFromProjectRoot() will attach the file. Input as file_name.extension", input = InputType.YES)
	public void sfGetFileFromProjectRoot(){
    try {
    Thread.sleep(2000);
    // The project folder is pasted first so the dialog moves there; the bare file name from Data
    // is pasted later on its own.
    String path = RunManager.getGlobalSettings().getProjectPath();
    System.out.println("TEST FILE PATH:- "+path);
    // Robot needs a desktop session. Its constructor throws AWTException when low-level input is
    // not allowed, and that is caught as FAIL.
    Robot robot = new Robot();
    StringSelection ss = new StringSelection(path);
    // A null owner means no callback when the clipboard is replaced later. Pasting relies on no
    // other process changing the clipboard in the 250 ms gaps.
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
    
    /**
     * Passes when the element's text appears anywhere inside Data. Data "Total: 42 USD" with
     * element text "42" passes, while Data "42" with element text "Total: 42" fails. An empty
     * element text is contained in any Data, so it passes.
     */
    @Action(object = ObjectType.ANY, desc = "sfAssertElementTextContainsInText", input = InputType.YES)
    public void sfAssertElementTextContainsInText() {
        try {
           System.out.println("Text provided: " + Data);
            String elementText = Element.getText();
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
    
	/**
	 * Leaves the driver inside the first top-level iframe with a text node containing Data, or on
	 * the current document if that already has one. A fixed 10 s pause and up to 30 s of readiness
	 * wait come before the search.
	 */
	@Action
	private void sfMoveToFrameByElementText() {
		try {
			String strText = Data;
			int counter = 0;
         Thread.sleep(10000);

			ExpectedCondition<Boolean> pageLoadCondition = new ExpectedCondition<Boolean>() {
				public Boolean apply(WebDriver Driver) {
					return ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
				}
			};
			WebDriverWait wdWait = new WebDriverWait(Driver, 30);
			wdWait.until(pageLoadCondition);
				// Data is placed inside a single-quoted XPath literal, so a value containing an
				// apostrophe makes the expression invalid and the catch logs FAIL.
				String strXpath = "//*[contains(text(), '" + strText + "')]";
				int sizeFrame = Driver.findElements(By.xpath(strXpath)).size();
				// sizeFrame counts matches in the current document, not frames; zero means the
				// iframes must be searched.
				if(sizeFrame <=0){
				List<WebElement> FrameList = Driver.findElements(By.tagName("iframe"));
				int frameCount = FrameList.size();
				System.out.println("Total Frame Count in the page:" + frameCount);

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
    // Clicks, through JavaScript, a link whose full text equals the part after "^" inside the
    // first table whose header cells contain the part before it.
    try {
    // Splits at the first "^", so the link text may itself contain "^". With no "^", substring
    // throws and the catch logs FAIL.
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
    // Tables are taken in document order. A table with the header but no such link is passed over
    // and the search goes on.
    List < WebElement > tableList = Driver.findElements(By.tagName("table"));
    int tableCount = tableList.size();
    System.out.println("Total Tables inside frame:" + tableCount);
    // Only an exception writes a test log entry; any other outcome shows only on stdout.
    for (WebElement we: tableList) {
    // The .// search reaches nested tables too, so an outer table counts as having the header when
    // only an inner one does, and the link may then come from that inner table.
    System.out.println("Header found in table 0-N/ 1-Y" + we.findElements(By.xpath(".//th[contains(text(), '" + strHeader + "')]")).size());
    if (we.findElements(By.xpath(".//th[contains(text(), '" + strHeader + "')]")).size() > 0) {
    System.out.println("Header Found");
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
    } catch (Exception e) {
    Report.updateTestLog(Action, "Exception Occured :- " + e, Status.FAIL);
    }}
    
    /**
     * Tries three places in order: the current context, then each iframe, then each frame element.
     * counter set to 1 at the first click skips the later stages. After a hit inside a frame the
     * driver stays in that frame. linkText needs the link's full visible text to equal Data.
     */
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

    // Found here, the link is clicked without any frame switch, and counter keeps the frame stages
    // from running.
    if (Driver.findElements(By.linkText(strLink)).size() > 0) {
    System.out.println("Link found inside the current frame- without frame switch");
    executor = (JavascriptExecutor) Driver;
    executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText(strLink)));
    System.out.println("Clicked on the link");
    Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
    counter = 1;
    }
    // A miss in a frame calls parentFrame, which returns to the context that frame was entered
    // from, so all frames in the list are tried at the same level.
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

    // Reached with counter 0 only when no stage found the link, including a page with no frames at
    // all.
    if (counter != 1)
    Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Failed to locate the Element Frame",Status.FAIL);
    } catch (Exception e) {
    System.out.println(e.getMessage());
    Report.updateTestLog("Userdefined Action:Move to frame by Element Text ", "Steps Terminated due to exception", Status.FAIL);
    Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
    }
    }


   /**
    * Searches Data, a policy number, in the header search box, then polls top-level iframes for a
    * link whose text is exactly that number and clicks it. Up to 14 rounds with a 2 s pause each.
    * FAIL is logged only when no round clicked.
    */
   @Action
   private void cust1PolicySearch() {
       try {
           int counter = 0;
           String policyNumber = Data;
           ExpectedCondition<Boolean> pageLoadCondition;
           WebDriverWait wdWait = new WebDriverWait(Driver, 60);
           // ExpectedCondition has a single method to supply, so a lambda does the same job as the
           // anonymous classes used elsewhere in this class.
           pageLoadCondition = (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
           wdWait.until(pageLoadCondition);


           wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='phSearchInput']")));
           Driver.findElement(By.xpath("//*[@id='phSearchInput']")).clear();
           Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(policyNumber);

           Driver.findElement(By.xpath("//*[@id='phSearchInput']")).sendKeys(Keys.ENTER);
          
           Thread.sleep(2000);
           wdWait.until(pageLoadCondition);
           JavascriptExecutor executor;

           System.out.println(Driver.findElements(By.tagName("iframe")).size());
           for (int i = 1; i < 15; i++) {
               System.out.println("*******************" + i + "*********************");
               for (WebElement frame : Driver.findElements(By.tagName("iframe"))) {
                   System.out.println(frame.getAttribute("name"));
                   Driver.switchTo().frame(frame);
                   // Inside each frame, a "Search All" link is clicked first when present, and the
                   // policy link is then checked in that same frame with no pause. Results that
                   // load only after this click are found in a later round.
                   if (Driver.findElements(By.linkText("Search All")).size() > 0) {
                       executor = (JavascriptExecutor)Driver;
                       executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText("Search All")));
                   }
                   if (Driver.findElements(By.linkText(policyNumber)).size() > 0) {
                       executor = (JavascriptExecutor)Driver;
                       executor.executeScript("arguments[0].click();", Driver.findElement(By.linkText(policyNumber)));
                       Thread.sleep(2000);
                       System.out.println("Clicked");
                       Driver.switchTo().defaultContent();
                       counter++;
                       // i = 16 ends the outer loop after the break leaves the frame loop; the
                       // driver has already been returned to the top document.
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

           
           if (counter == 0) {
               Report.updateTestLog("policy Search ", "Policy Not found", Status.FAIL);
           }

           System.out.println("ab");

       } catch (Exception e) {
           Report.updateTestLog("policy Search", "Step Terminated with Exception" + e.getMessage(), Status.FAIL);
           Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
       }
   }
    
    
    
    
   /**
    * Same search as sfMoveToFrameByElementText, but over frame elements instead of iframes and
    * without the initial 10 s pause. It returns at once when the text is in the current document,
    * and otherwise stays in the first frame that contains it.
    */
   @Action
   private void sfMoveToNonIFrameByElementText() {
       ExpectedCondition<Boolean> pageLoadCondition;
       try {
           int counter = 0;
           String strText = Data;
           pageLoadCondition = (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
           WebDriverWait wdWait = new WebDriverWait(Driver, 30);
           wdWait.until(pageLoadCondition);
           if (Driver.findElements(By.xpath("//*[contains(text(), '" + strText + "')]")).size() > 0) {
               System.out.println("Element found inside the parent Page, without moving to any frame.");
               Report.updateTestLog("Userdefined Action ", "Element found Successfully", Status.DONE);
               return;
           } else {
               System.out.println("Total Frame Count in the page:" + Driver.findElements(By.tagName("frame")).size());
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
    
   /**
    * Opens the menu by clicking at offset (240, 10) from the ext-gen33 element rather than on it,
    * so where the click lands depends on that element's size and layout. The item is then the
    * first menu-item anchor whose span text contains Data, once visible within 20 s.
    */
   @Action
   private void sfCust1NavigationMenu() {
       try {
           String strInput = Data;
           WebDriverWait wdWait = new WebDriverWait(Driver, 20);
           wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@id='ext-gen33']")));
           WebElement we = Driver.findElement(By.xpath("//*[@id='ext-gen33']"));
           Actions builder = new Actions(Driver);
           builder.moveToElement(we, 240, 10).click().build().perform();
           wdWait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//span[@class='x-menu-item-text'][contains(text(),'" + strInput + "')]//parent::a")));
           Driver.findElement(By.xpath("//span[@class='x-menu-item-text'][contains(text(),'" + strInput + "')]//parent::a")).click();
           Report.updateTestLog("Userdefined Action:Move to item in Menu List ", "Clicked The Item", Status.PASS);
       } catch (Exception e) {
           Report.updateTestLog("Userdefined Action:Move to item in Menu List ",
                   "Steps Terminated due to exception:" + e.getMessage(), Status.FAIL);
           Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
       }
   }
    
   /**
    * Builds an XPath from the relative_xpath property by putting Data in place of Condition, then
    * clicks the link in the next cell after the matched element. When nothing matches but a "Next
    * Page>" link exists, it clicks that and calls itself again, one level per page, until a match
    * or the last page.
    */
   @Action(object = ObjectType.ANY,
   desc = "sfdcUserLoginWithCustomXpath()",
   input = InputType.YES
   )
  private void sfdcUserLoginWithCustomXpath() {
   String xpath_User = null;
   try {
       
       String xpathr = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
       System.out.println(xpathr);
       
       if (xpathr.contains(Condition)) {
           
           // replace swaps every occurrence. With xpath //td[text()='@U'], Condition "@U" and Data
           // "Smith" it becomes //td[text()='Smith']. When Condition is absent, xpath_User stays
           // null, By.xpath rejects null, and the catch logs FAIL.
           xpath_User = xpathr.replace(Condition, Data);
       } else {
           System.out.println("Failed--Invalid xpath ");
       }
       System.out.println(xpath_User);
       ExpectedCondition<Boolean> pageLoadCondition;
       WebDriverWait wdWait = new WebDriverWait(Driver, 40);
       pageLoadCondition = (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
       wdWait.until(pageLoadCondition);
       JavascriptExecutor executor;
       if (Driver.findElements(By.xpath(xpath_User)).size() > 0) {
           String user = Driver.findElement(By.xpath(xpath_User + "/../following-sibling::*/a")).getText();
           executor = (JavascriptExecutor)Driver;
           executor.executeScript("arguments[0].click();",Driver.findElement(By.xpath(xpath_User + "/../following-sibling::*/a")));
           Report.updateTestLog("sfdcUserLoginWithCustomXpath()", "Passed :- Click on " + user, Status.PASS);
       } else if (Driver.findElements(By.xpath("//a[text()='Next Page>']")).size() > 0) {
           WebElement element = Driver.findElement(By.xpath("//a[text()='Next Page>']"));
           executor = (JavascriptExecutor)Driver;
           executor.executeScript("arguments[0].click();", element);
           System.out.println("Next Page Link clicked");
           // Each page adds a nested call that looks up the property again and waits for readiness
           // again, so a long list of pages makes a deep call chain.
           sfdcUserLoginWithCustomXpath();
       } else {
           System.out.println("Login link enabled User Not found");
           System.out.println("No further test case execution will be processed as test region is not ready yet");
           Report.updateTestLog("sfdcUserLoginWithCustomXpath()", "Failed due to No User found with enabled Login link", Status.FAIL);
       }
   } catch (Exception e) {
       Report.updateTestLog("sfdcUserLoginWithCustomXpath()",
               "Failed due to the exception " + e, Status.FAIL);
       Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
   }
  }
  
  /**
   * Clicks the anchor found as in sfdcUserLoginWithCustomXpath, using a plain WebDriver click,
   * then finds the same anchor twice more to print its text and write PASS.
   */
  private void Userfind(String xpath) {

     Driver.findElement(By.xpath(xpath + "/../following-sibling::*/a")).click();
     System.out.println(Driver.findElement(By.xpath(xpath + "/../following-sibling::*/a")).getText() + " is present with Login link enabled.");
     Report.updateTestLog("sfdcUserLoginWithCustomXpath()", "Passed :- Click on " + Driver.findElement(By.xpath(xpath + "/../following-sibling::*/a")).getText(), Status.PASS);
     	 return;
	}
	private void moreLink() {
	    // Clicks "more" while such a link exists, calling itself once per click with a 2 s pause
	    // between, so a list needing n clicks nests n calls. An interrupted sleep is only printed.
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
	
			moreLink();
	}
			else {
				System.out.println("moreLink Else - No more records present");
				
			}
	}
	/**
	 * Starts from the top document and waits 2 s plus readiness. It then looks for xpath at top
	 * level and in each top-level iframe, and leaves the driver in the first iframe that matches.
	 * Only failure is reported; success is printed to the console. Callers use it to enter the
	 * frame that holds a list before reading its table.
	 */
	private void moveToFrame(String xpath) {
		Driver.switchTo().defaultContent();
		int counter=0;
		try {
			
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
		
			e1.printStackTrace();
		}
		ExpectedCondition<Boolean> pageLoadCondition =
				         (WebDriver Driver) -> ((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
				         WebDriverWait wdWait = new WebDriverWait(Driver, 30);
				         wdWait.until(pageLoadCondition);
				         if(Driver.findElements(By.xpath(xpath)).size()>0)
				         {
				        	 	System.out.println("Element found inside the parent Page, without moving to any frame.");
				        	 	counter=1;
				        	 	System.out.println("Found successfully");
				         } 
				         else {
				        		 System.out.println("Total Frame Count in the page:"+Driver.findElements(By.tagName("iframe")).size());
				        		 	try {
				        		 			Thread.sleep(3000);
				        		 	} catch (Exception e) {
								
				        		 			e.printStackTrace();
				        		 	}
						
						// A miss returns to the top document, so the next switch is relative to
						// the top, where these iframe elements were found.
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
	/**
	 * Finds the 1-based column of the header equal to column, ignoring case, then clicks through
	 * JavaScript the first link in that column, among dataRow rows, whose text contains text.
	 * Headers [Action, Name, Date] with column "name" give position 2.
	 */
	private void assertTableContentContainsFollowingAfterGoTo(
		String	gotoTableContent, String text,String column) {
		int counter=0;
		int header_position = 0;
		// //tr[1] matches every tr that is the first row of its own parent, so first rows of
		// nested tables add their th cells to this list too.
		List<WebElement> header = Driver.findElements(By.xpath(gotoTableContent+"//tr[1]/th"));
		// The loop does not stop at a match, so with two equal headers the later one sets
		// header_position.
		for(int i=0; i<header.size(); i++){
		     if(header.get(i).getText().equalsIgnoreCase(column)){
		         header_position = i+1;        
		     }
		}
		if (header_position>0){
		     System.out.println("inside if");
		  for(WebElement we:Driver.findElements(By.xpath(gotoTableContent+"//tr[contains(@class,'dataRow')]/*["+header_position+"]/a")))
		  { 
			  if (we.getText().contains(text)){
				  JavascriptExecutor executor;
					executor = (JavascriptExecutor)Driver;
					executor.executeScript("arguments[0].click();", we);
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
			    // DONE means a link was clicked. FAIL covers both a missing column and no link
			    // containing the text.
			    if(counter >0){
			    	 Report.updateTestLog("User-defined function -- sfForGoToListValidation ", 
					      "Value "+text+" is present under Header "+column +".", Status.DONE);
			    }else {      
			    	 Report.updateTestLog("User-defined function -- sfForGoToListValidation ",
					       "Value "+text+" is not present under Header "+column +"." , Status.FAIL);
			    }
	}
	
	/**
	 * If the element at relative_xpath already shows text equal to Data, the fixed return link is
	 * clicked. Otherwise that element is clicked to open it, then the link whose text is Data is
	 * clicked. A missing element at that xpath logs FAIL without clicking.
	 */
	@Action(object = ObjectType.WEB,
			                desc = "cust1_SFDC_JH_Life_Console() --- Back to JH Life Console",
			                input = InputType.YES
			                )
	private void cust1_SFDC_JH_Life_Console() {
		
		try {
             Thread.sleep(3000);
 			 String xpath=AObject.getObjectProperty(Reference, ObjectName,"relative_xpath");
	         if(Driver.findElements(By.xpath(xpath)).size()>0) {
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
	// Joins two data-sheet values with " | " and stores the result in the cell named by Input as
	// "sheet:column". Condition "A:x" holding "foo" and Description "B:y" holding "bar" store "foo
	// | bar". No report entry is written on success.
	String strObj = Input;
	    try	{
	    String pre_Data, post_Data, concat_Data;
	    String sheetName = null;
	    String columnName = null;
	    // Condition and Description name the source cells as "sheet:column". Each must contain a
	    // colon, or substring throws and the catch logs FAIL.
	    String sheetName1 = Condition.substring(0, Condition.indexOf(':'));
	    String columnName1 = Condition.substring(Condition.indexOf(':') + 1, Condition.length());
            String sheetName2 = Description.substring(0, Description.indexOf(':'));
            String columnName2 = Description.substring(Description.indexOf(':') + 1, Description.length());
            // Input without a colon leaves sheetName and columnName null. Both values are still
            // read and joined, but nothing is stored.
            if (strObj.matches(".*:.*")) {
                System.out.println("Updating value in SubIteration " + userData.getSubIteration());
		sheetName = strObj.split(":", 2)[0];
                columnName = strObj.split(":", 2)[1];
             }
            pre_Data = userData.getData(sheetName1, columnName1);
            post_Data = userData.getData(sheetName2, columnName2);
            concat_Data = pre_Data + " | " + post_Data;
           
            if (sheetName != null && columnName != null ) {
		userData.putData(sheetName, columnName, concat_Data);
            }
	
		} catch(Exception e) {
				Report.updateTestLog(Action, "Exception Occured :- " + e, Status.FAIL);
		    }
    }
    
   @Action(object = ObjectType.ANY,
               desc = "sfForGoToListValidation",
               input = InputType.YES)
  private void sfForGoToListLinkClick1() {
      // Condition is "type,column", split at its first comma: "Open Activities,Subject" gives type
      // "Open Activities" and column "Subject". Without a comma, substring throws outside any try
      // and the exception reaches the caller.
      String type = Condition.substring(0, Condition.indexOf(','));
      String column = Condition.substring(Condition.indexOf(',') + 1, Condition.length());
      String value = Data;

      // Starts at the element whose text equals type, climbs to its pbHeader div and takes the
      // following pbBody sibling, which is the body of that titled section.
      String tableContentofType_xpath = "//*[text()='" + type + "']/ancestor::div[@class='pbHeader']/following-sibling::*[@class='pbBody']";
          // Matches every pbBody table on the page, so on a list page the assertion reads headers
          // and rows from all of them.
          String goToPage_xpath = "//*[@class='pbBody']/table";
          String goToList_xpath = tableContentofType_xpath + "//a[contains(text(),'Go to list')]";
          // The last visible link of this letter bar marks the list page. It is used to find the
          // list's frame and to tell whether the list page is already open.
          String xpathstring = "(//div[@class='bNext']//div[not(contains(@style,'hidden')) and @class='rolodex']//a/*[text()='Z'])[last()]";
          System.out.println("in function");
          // Three paths: a "Go to list" link in the section leads to the list page and its frame;
          // an already open list page is checked in place; anything else checks the section body
          // on the current page.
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
    
    /**
     * Joins the text of every element matching the "xpath" property, each prefixed with ":", and
     * compares the result with ":" + Data. Headers "Name", "A" and "Date" build ":Name:Date",
     * which matches Data "Name:Date".
     */
    @Action(object = ObjectType.ANY,
            desc ="sfCountHeaderByxPath()-- Counter Header using xpath",
            input = InputType.OPTIONAL)
    private void sfCountHeaderByxPath() {
        System.out.println(Reference+" "+ObjectName);
        String xpath =AObject.getObjectProperty(Reference, ObjectName,"xpath");
        System.out.println(xpath);
        Element.getLocation();
        String strExpected=":".concat(Data);
        String value;
        String strActual = "";
        int matched =0;
        try {
            for(WebElement we : Driver.findElements(By.xpath(xpath))) {
                value = we.getText();
                 // Texts of one character or less are left out, so an empty cell or a
                 // single-letter cell adds nothing to strActual.
                 if( value.length() > 1) {
                    strActual = strActual.concat(":" + value);
                 }
            }
            System.out.println(strActual);
            if (strActual.equals(strExpected)) {
                System.out.println("Headings Matched");
                Report.updateTestLog("User-Defined Action", "Matching Sequence of Header using xPath " + xpath + "\nExpected:- " + strExpected + "\nActual:- " + strActual, Status.PASS);
                matched++;
            }

            if (matched == 0) {
                Report.updateTestLog("User-Defined Action", "Matching Sequence of Header using xPath " + xpath + "\nExpected:- " + strExpected + "\nActual:- " + strActual, Status.FAIL);
            }
        } catch (Exception e) {
            	Report.updateTestLog("User-Defined Action", "Matching Sequence of Header using xPath " + xpath, Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }

	@Action(object = ObjectType.WEB,
						desc = "sfViewValueCheck()",
						input = InputType.YES)
	private void sfViewValueCheck(){
	      int counter = 0;
    	  int header_position = 0;
    	    
    	  // Checks that every cell in the column named by Condition equals Data. The column
    	  // position is read from the first row under rxpath, and cells come from nodes that
    	  // rxpath selects and that also carry the row-table class. A missing column, or any
    	  // differing cell, is reported as FAIL.
    	  String rxpath = AObject.getObjectProperty(Reference, ObjectName,"relative_xpath");
	      System.out.println(rxpath);
	    
	      try {
  				   Thread.sleep(2000);
  		        } catch (InterruptedException e) {
  				   System.out.println("Exception due to slowness "+e);
	  			   e.printStackTrace();
	  			}
	    
	      if(Driver.findElements(By.xpath(rxpath)).size()>0) {
	          	// The parentheses make [1] the first tr overall, unlike //tr[1] in the table
	          	// helper above, which picks every parent's first row.
	          	List<WebElement> header = Driver.findElements(By.xpath("("+rxpath +"//tr"+")" + "[1]/td"));
	            for(int i=0; i < header.size(); i++) {
	                if(header.get(i).getText().equalsIgnoreCase(Condition)) {
	                    header_position = i+1;        
	                }
	            }
	            // The predicate is appended to rxpath itself. rxpath //div[@id='v'] with the
	            // column at position 2 reads //div[@id='v'][contains(@class,'row-table')]//td[2].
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
            // header_position 0 also covers an rxpath that was not found. An empty cell list with
            // a found column reports DONE.
            if(counter > 0 || header_position == 0){
			   Report.updateTestLog(Action, "Value "+Data+" is not present under Header "+Condition +".", Status.FAIL);
		    } else {
			   Report.updateTestLog(Action, "Value "+Data+" is present under Header "+Condition +".", Status.DONE);
		    }

	}
	
	


	
	

// Salesforce-related custom actions: table and link checks, waits, screenshots,
// data storage, dropdown checks, user lookup and date selection.
		@Action(object = ObjectType.WEB, desc = "sfViewValueCheckNotEquals()",
		input = InputType.YES)
		private void sfViewValueCheckNotEquals() {
		// Opposite of sfViewValueCheck: FAIL as soon as one cell in the column equals Data, DONE
		// otherwise. An absent table or column leaves counter at 0 and reports DONE.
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
				// Empty Data does nothing and writes no report entry. Data starting with a space
				// uses a partial match on the trimmed text, so " Report" clicks the first link
				// containing "Report". Other Data needs a link reading exactly Data. findElement
				// throws rather than returning null, so a missing link always ends in the catch.
				if(Data.length()>0){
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
		// PASS is reached only when the element exists in the DOM but is hidden. A displayed
		// element leads to a refresh and a nested call, as described below.
		String xpath1 = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
		int counter = 0;
		if(Driver.findElement(By.xpath(xpath1)).isDisplayed()){
		Driver.navigate().refresh();
		// Refreshes and re-enters while the element is displayed, with no depth limit. Only the
		// innermost level writes the report. An element missing from the DOM throws in findElement
		// and goes to the catch.
		sfRefreshforElementPresent();
		return;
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
    // Like sfForGoToListLinkClick, but after entering the list frame and expanding it, it clicks
    // the "Subject" header once and the "Created Date/Time" header twice, pausing 3 s after each,
    // before reading the column. Only InterruptedException is caught, so WebDriver exceptions and
    // a Condition without a comma reach the caller.
    String type = Condition.substring(0, Condition.indexOf(','));
    String column = Condition.substring(Condition.indexOf(',') + 1, Condition.length());
    String value =  Data; 
    String tableContentofType_xpath = "//*[text()='"+ type +"']/ancestor::div[@class='pbHeader']/following-sibling::*[@class='pbBody']";
    String goToPage_xpath = "//*[@class='pbBody']/table";
    String goToList_xpath = tableContentofType_xpath + "//a[contains(text(),'Go to list')]";
    // The h1 with class pageType and text equal to type marks that type's list page; it is used
    // both to find the frame and to detect an already open list.
    String xpathstring = "//h1[@class='pageType' and text()='" + type + "']";
    if(Driver.findElements(By.xpath(goToList_xpath)).size()>0){
     JavascriptExecutor executor = (JavascriptExecutor)Driver;
     executor.executeScript("arguments[0].click();", Driver.findElement(By.xpath(goToList_xpath)));
     Driver.switchTo().defaultContent();
     Thread.sleep(5000);
     moveToFrame(xpathstring);
     moreLink();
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
    // Clicks the element at relative_xpath up to Data times, stopping as soon as it is gone. Data
    // "5" with an element that disappears after two clicks: rounds 1 and 2 click, with 3 s before
    // and after each, round 3 finds nothing and stops, and the report reads "clicked 2 times".
    String xpath = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
    System.out.println(xpath);
    // Data is parsed on every check of the loop. Non-numeric Data throws NumberFormatException,
    // which is logged as FAIL. Data "0" or a negative number skips the loop and logs DONE.
    for(i=1;i<=Integer.parseInt(Data);i++)
    {
     System.out.print(i + ">");
     Thread.sleep(3000);
     if(Driver.findElements(By.xpath(xpath)).size()>0)
     {
      counter++;
      JavascriptExecutor executor = (JavascriptExecutor)Driver;
      executor.executeScript("arguments[0].click();", Driver.findElement(By.xpath(xpath)));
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
    // Data is a timeout in seconds; when it is not an integer, 120 is used. A timeout is
    // swallowed, and no path writes a report entry, so the step only delays the test.
    int timeOut = 120;
    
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

      pageLoadCondition = new ExpectedCondition<Boolean>()
      {
        public Boolean apply(WebDriver Driver)
        {
          return((JavascriptExecutor) Driver).executeScript("return document.readyState").equals("complete");
        }
      };
      WebDriverWait wdWait = new WebDriverWait(Driver, timeOut);
      wdWait.until(pageLoadCondition);
    }

    catch(Exception e)
    {

    }
 
  }
  
@Action
  private void waitForElementPresent()
  {
    // Waits up to Data seconds (120 if Data is not an integer) for the relative_xpath element to
    // be visible. A timeout is only printed, with no report entry, so the next step runs either
    // way.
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
      System.out.println("Failed to locate element in" + timeOut + " seconds." + e.getMessage());
    }
  }

 @Action
  private void desktopScreenShot() 
  {
  try
    {
      // Captures the primary screen, not the browser viewport, so any window on top is captured
      // too. Toolkit.getScreenSize covers only the default screen.
      Robot robot = new Robot();
      BufferedImage screenShot = robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
         
      // The file is written as Data + ".jpg", relative to the process working directory when Data
      // is not an absolute path. No report entry is written, and exceptions are only printed.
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
      // Writes Data into global data under the keys Condition and Description. A failure is logged
      // as WARNING, not FAIL.
      userData.putGlobalData(Condition, Description, Data);
      Report.updateTestLog("Put Data in the Global Sheet", "Data has been put successfully.", Status.DONE);
    } 
    catch (Exception e)
    {
      Report.updateTestLog("Put Data in the Global Sheet","Exception occurred." + e.getMessage(),Status.WARNING);
      e.printStackTrace();
    }

  }
  
@Action
 private void sfStoreValueByXpath() 
  {
    String strValue = "";
    String strInput = Data;
    // Data is "<location>:<xpaths>", split at the first colon only, so the XPaths may contain "::"
    // axes while the location may not. The location is ";"-separated; its field 0 is skipped and
    // fields 1 to 6 are passed to putData around the collected value.
    String tempString = strInput.substring(0, strInput.indexOf(":"));
    String[] arrLocation = tempString.split(";");
    strInput = strInput.substring(strInput.indexOf(":") + 1, strInput.length());
    String[] arrXpath = strInput.split(";");
    for (int loopVar = 0; loopVar <= arrXpath.length - 1; loopVar++) {
      // Each XPath's text is appended with ";": two XPaths reading "A" and "B" give "A;B;". A DONE
      // entry with the running value is written after each XPath. A missing element throws, and
      // there is no catch here.
      strValue += Driver.findElement(By.xpath(arrXpath[loopVar])).getText() + ";";
      Report.updateTestLog("xpath", strValue, Status.DONE);
    }

    // split drops trailing empty fields, so location "x;S;C;a;b;c;" yields six elements and
    // arrLocation[6] throws before the isEmpty checks run. The location needs seven fields, for
    // example "x;Sheet;Col;p3;p4;p5;p6".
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
    String strOptionList = Data;
    String strDropdownContent = "";
    boolean isPresent =  false;
    if (Element!=null) {
      Select select = new Select(Element);
      for(WebElement option : select.getOptions()){
         // Option texts are trimmed and joined with no separator, and Data has its commas removed
         // before the compare. Options "Yes" and "No" give "YesNo", which matches Data "Yes,No"
         // and also "YesNo". Every option must be listed, in the dropdown's order.
         strDropdownContent = strDropdownContent + option.getText().trim(); 
      }
            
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
    // findElement takes the first input of topButtonRow when the row holds several.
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
              String profile = Data;
              // Walks the td cells of the table with a running index r, one step per header, so
              // every data row must have as many td cells as row 1 has th headers. On a match it
              // clicks the cell three before, then the fourth topButtonRow input. Success writes
              // PASS twice.
              WebElement table_Element = Driver.findElement(By.xpath("//*[@id='ResetForm']/div[2]/table"));
              List<WebElement> rows = table_Element.findElements(By.tagName("tr"));
              // An XPath starting with // searches the whole document even when called on
              // table_Element, so headers are counted from that absolute path.
              List<WebElement> columns = table_Element.findElements(By.xpath("//*[@id='ResetForm']/div[2]/table/tbody/tr[1]/th"));
              List<WebElement> data = table_Element.findElements(By.tagName("td"));
              int counter = 0;
              int r = 0;
              for (int rnum = 1; rnum < rows.size(); rnum++) {
                  for (int cnum = 0; cnum < columns.size(); cnum++) {
                      String cellText = data.get(r).getText();
                      // A matching profile cell whose row has a "Login" action cell four cells earlier
                      if ((cellText.equals(profile))&&(data.get(r-4).getText().contains("Login"))) {
                          // A matching profile within the first four cells makes r-4 negative; the
                          // list get throws and the catch logs FAIL.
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
                 if (counter == 1)
                 Report.updateTestLog("Userdefined Action ", "Logged In Successfully", Status.PASS);
                 else
                 Report.updateTestLog("Userdefined Action ", "Failed to Login", Status.FAIL);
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
      final String COMPARE_FORMAT = "yyyy/MM/dd";
      // Data must be MM/dd/yyyy. With lenient parsing off, an out-of-range value such as month 13
      // throws instead of rolling over, and the catch logs FAIL. The date is rewritten as
      // yyyy/MM/dd, so substring(5,7) is the month and substring(8,10) the day.
      DateFormat dateFormat = new SimpleDateFormat(COMPARE_FORMAT);
      Date date = new Date();
      String strSysDate = dateFormat.format(date);
      String dateStart = Data;
      final String INPUT_FORMAT = "MM/dd/yyyy";
      DateFormat fromFormat = new SimpleDateFormat(INPUT_FORMAT);
      fromFormat.setLenient(false);
      Date date1 = fromFormat.parse(dateStart);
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

      // Both dates are parsed at midnight in the default zone, and the gap is taken as an absolute
      // value. A date 10 days away gives 10 × 86,400,000 ms, so diffDays is 10. Across a
      // daylight-saving change the gap is an hour short, and integer division turns 9 days 23
      // hours into 9.
      long diff = Math.abs(sysDate.getTime() - d1.getTime());
      long diffDays = diff / (24 * 60 * 60 * 1000);
      System.out.println("Difference: " + diffDays + " Days.");
      Calendar c = Calendar.getInstance();
      c.setTime(d1);
      int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
      System.out.println("User date is " +dayOfWeek + Integer.parseInt(dateStart.substring(8,10)) + "th day of the week");
      // A day is only clicked when it is 1 to 15 days away and DAY_OF_WEEK is below 6 (Sunday=1
      // through Thursday=5). Otherwise nothing is clicked and FAIL is reported.
      if(diffDays<=15 && dayOfWeek<6 && diffDays>=1)
      {
			// Only the month digits are compared, not the year, so the same month in another year
			// counts as the current month.
			if(dateStart.substring(5,7).equals(strSysDate.substring(5,7)))
        {
			if(Integer.parseInt(dateStart.substring(8, 10)) >=10)
          {
				Driver.findElement(By.linkText(dateStart.substring(8, 10))).click();
				System.out.println("Clicked the Date-belonging to the current Month and day greater than 9");
          }
			else
          {
				// For days below 10 the first character is the zero, so replaceFirst turns "07"
				// into "7", matching the picker's link text.
				Driver.findElement(By.linkText(dateStart.substring(8, 10).replaceFirst("0", ""))).click();
				System.out.println("Clicked the Date-belonging to the current Month and day less than 10");
          }
        }
			else
        {
				// The month differs from the current one, so the picker is moved one month back for a
				// past date, or forward for a future one, before the day is clicked.
				Driver.findElement(By.xpath("//div[@id='ui-datepicker-div']/div/a[" + (d1.before(sysDate) ? 1 : 2) + "]")).click();
				if(Integer.parseInt(dateStart.substring(8, 10)) >=10)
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
			Report.updateTestLog("Userdefined Action ", "Date has been put in the Input successfully", Status.PASS);
      }
      else
      Report.updateTestLog("Userdefined Action ", "Date is not 1 to 15 days away on a Sunday to Thursday", Status.FAIL);
    }
    catch(Exception e)
    {
      Report.updateTestLog("Userdefined Action ", "Step Terminated with Error", Status.FAIL);
      Logger.getLogger(getClass().getName()).log(Level.OFF, null, e);
    }

    }

  /**
   * Reads the number in column 12 of the first body row, clicks that column's header to re-sort,
   * and reads again. The larger number is searched through the sbstr box, and ties go to the
   * second reading. When the first reading was larger, the header is clicked once more before
   * searching it.
   */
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
      // parseInt rejects text that is not a plain integer, and values above 2,147,483,647. Both
      // throw, and the catch logs FAIL. For "00001234" against "00001250", 1234 ≤ 1250 holds, and
      // the original text with its zeros is typed.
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


// User-defined actions that drive Salesforce pages (login lookup, link and table
// clicks, menus, frames, row counts).
    @Action
    private void sfFindUserByRoleName(){
        // Data is "profile:userName", split at the first colon, so the profile cannot contain a
        // colon but the user name can. Row 0 is skipped as the header row. The first row whose
        // links line up as described below gets its Login link clicked through JavaScript.
        try{
            String input = Data;
            String profile = input.substring(0, input.indexOf(":"));
            String userName = input.substring(input.indexOf(":")+1, input.length());
            System.out.println(profile+"\n"+userName);
            Thread.sleep(2000);
        WebElement table_Element = Driver.findElement(By.xpath("//*[@id='ResetForm']/div[2]/table"));
        List<WebElement> rows = table_Element.findElements(By.tagName("tr"));
        int counter = 0;
        outer:
            for(int j=1;j<rows.size();j++) {
                List<WebElement> links = rows.get(j).findElements(By.tagName("a"));
                for (int i = 0; i < links.size(); i++) {

                    String linkText = links.get(i).getText();

                    // In a row, the user name link sits three links before the profile link
                    // and the Login link four links before it.
                    if (linkText.equals(profile)) {
                        // A profile link within the first four links of its row makes i-3 or i-4
                        // negative; get throws and the catch logs FAIL.
                        String rowUserName = links.get(i - 3).getText();
                        System.out.println(rowUserName);

                        if (rowUserName.equals(userName)) {
                            String loginText = links.get(i - 4).getText();

                            if (loginText.contains("Login") ) {
                                WebElement element = links.get(i - 4);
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
                if(counter==1)
                {
                    // Only one Login is clicked: the labelled break leaves both loops once counter
                    // reaches 1.
                    break outer;
                }

            }
        if(counter==0)
        {
            Report.updateTestLog("Userdefined Action ", "Unable to Login: Please check the Input", Status.FAIL);
        }
        }catch(Exception e){
            Report.updateTestLog("Userdefined Action ", "Step Terminated with Exception", Status.FAIL);
            Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
        }
    }
    @Action
    private void sfSearchLinkTable() {
        try {
            String input = Data;
            // Data is "tab:link". "Contact:Edit" looks under #Contact_body > table, the table
            // directly under the element with that id, for a link reading exactly "Edit". A tab
            // with characters special in CSS, such as a space or a dot, breaks the selector and
            // the catch logs FAIL. No table writes no entry.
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

    @Action
    private void customFuncSmokeConfigureURL_old() {
        try {
            System.out.println(Data);
            // The environment name is read from the Environment column for row Data, and the URL
            // from the column named by that value. The URL is then written to the URL column and
            // read back, and that read-back value is what gets opened.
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

    @Action(object = ObjectType.BROWSER, desc = "Set user Credentials", input = InputType.YES)
    private void customFuncConfigureCredentials() {
        try {
            System.out.println(Data);
            String strEnvironmentName = getUserDefinedData("Environment");
            System.out.println("Environment name:" + strEnvironmentName);
            // The credential comes from the column "<env>_Credential", e.g. "QA_Credential" for
            // environment "QA". addVar registers it as %varEnvCredential% for later steps. A
            // failure is logged as WARNING.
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

    @Action
    private void selectItem() {
        String strOption = Data;
        boolean isPresent = false;
        if (Element != null) {
            Select select = new Select(Element);
            // Every option whose text equals Data is selected. In a single-select list the last
            // such option ends up chosen. A missing option logs DONE, not FAIL.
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

	@Action
	private void sfClickOnLinkByHeader() {
		int counter = 0;
		String strHeader = Data;
		int i = 0;
		int tableCount = 0;
		WebElement element = null;
		try {
			System.out.println("Header Name:" + strHeader);
			System.out.println("Total Tables inside frame:" + Driver.findElements(By.tagName("table")).size());

			// Tables whose header cells contain Data are scanned for the row-1 th whose text
			// equals Data exactly. The link is taken from row 2 at the same position, th first,
			// then td. An exception logs FAIL, and the counter check afterwards adds a second
			// FAIL.
			for (WebElement we : Driver.findElements(By.tagName("table"))) {
				System.out.println("Table:" + ++tableCount);
				System.out
						.println("Header found in table 0-N/ 1-Y " + we
								.findElements(By.xpath(".//th[contains(text(), '" + strHeader + "')]"))
								.size());
				if (we.findElements(By.xpath(".//th[contains(text(), '" + strHeader + "')]")).size() > 0) {
					System.out.println("Header Found in current table");
					i = 1;
					System.out.println("total header in table" + we.findElements(By.xpath(".//tr[1]/th")).size());
					for (WebElement we1 : we.findElements(By.xpath(".//tr[1]/th"))) {
						System.out.println("in forwe1" + (i) + " :" + we1.getText());

						if (we1.getText().equals(strHeader)) {
							// th[i] and td[i] count only siblings of the same name. In a row made
							// of one th and then td cells, td[3] is the fourth cell, so the lookup
							// suits rows made of one kind of cell.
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
							counter = 1;
							Report.updateTestLog("Userdefined Action - Click On Link By Header ", "Header Clicked",
									Status.DONE);
							break;
						}
						i++;
					}
					if (counter == 1) {
						break;
					}
				}
			}
		} catch (Exception e) {
			Report.updateTestLog("Userdefined Action - Click On Link By Header ",
					"Steps Terminated due to exception" + e.toString(), Status.FAIL);
			Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
		}
		if (counter != 1) {
			Report.updateTestLog("Userdefined Action - Click On Link By Header ", "Header Not Found", Status.FAIL);
		}
	}

    @Action
    private void attachFile() throws AWTException {
        // Clicks the file input to open the native dialog, then pastes Data, the full path, from
        // the clipboard and presses Enter, with 1 s delays before and after. A failure to create
        // Robot throws out of the action. No report entry is written.
        Driver.findElement(By.id("file")).click();
        String path = Data;
        StringSelection stringSelection = new StringSelection(path);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringSelection, null);
        Robot robot = new Robot();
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
            // The same offset click as sfCust1NavigationMenu opens the menu, with 4 s before and 2
            // s after. No menu item is chosen.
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
			// After opening the menu, every list item whose full text equals Data is clicked. If a
			// loading indicator shows 4 s after a click, it is polled for up to 30 rounds of 3 s
			// plus 5 s, at most 240 s.
			builder.moveToElement(we, 240, 10).click().build().perform();
			Thread.sleep(2000L);

			for (WebElement we1 : Driver.findElements(By.xpath("//ul[@class='x-menu-list']/li"))) {
				if (we1.getText().equals(itemText)) {
					we1.click();
					counter = 1;
					System.out.println("Successfully Clicked on " + itemText);
					Thread.sleep(4000L);

					if (Driver.findElements(By.xpath("//*[contains(@class,'loading')]/*[text()='Loading...']"))
							.size() > 0) {
						int counter1 = 0;
						// A loader gone at round 3 sets counter1 to 2 and waits 3+5+3+5+3+5 = 24
						// s. PASS is written only when counter1 > 0, so a loader gone at the first
						// poll writes no PASS entry.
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
		try {
			int counter = 0;
			// Checkboxes are collected from the current frame only. counter counts those clicked,
			// so a page where all are already ticked reports "Ticked 0" as PASS; only a page with
			// none logs FAIL. The JavaScript click also reaches hidden checkboxes and runs their
			// click handlers.
			List<WebElement> checkBoxes = Driver.findElements(By.cssSelector("input[type=checkbox]"));
			for (WebElement we : checkBoxes) {
				if (!we.isSelected()) {
					JavascriptExecutor executor = (JavascriptExecutor)Driver;
					executor.executeScript("arguments[0].click();", we);
					counter++;
				}
			}
			if (checkBoxes.size() > 0) {
				Report.updateTestLog("Userdefined Action:Check All Check Boxes ", "Ticked " + counter + " Check Boxes", Status.PASS);
			} else {
				Report.updateTestLog("Userdefined Action:Check All Check Boxes ", "No Check Box Found", Status.FAIL);
			}
		} catch (Exception e) {
			Report.updateTestLog("Userdefined Action:Check All Check Boxes ", "Steps Terminated due to exception", Status.FAIL);
			Logger.getLogger(this.getClass().getName()).log(Level.OFF, null, e);
		}
	}

	@Action
	private void sfValPolicyFrameSwitch() {
		try {
			System.out.println(Driver.findElements(By.tagName("iframe")).size());
			// Leaves the driver in the first top-level iframe holding an element with id
			// Name_ileinner, or at the top document when none does. No path writes a report entry;
			// an exception is only printed.
			for (WebElement we : Driver.findElements(By.tagName("iframe"))) {
				System.out.println("Frame Name:" + we.getAttribute("id"));
				Driver.switchTo().frame(we);
				System.out.println("element size" + Driver.findElements(By.id("Name_ileinner")).size());
				if (Driver.findElements(By.id("Name_ileinner")).size() > 0) {
					System.out.println("found");
					break;
				} else {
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
            WebDriverWait wdWait = new WebDriverWait(Driver, 20);
            String strNavigation = Data;
            // The class attribute must equal this whole string, so extra or reordered classes do
            // not match. A link not visible within 20 s throws and the catch logs FAIL. A
            // successful click writes no report entry.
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
            // Data is "uniqueText^header", split at the first "^". Every table containing the
            // unique text anywhere is searched for a th equal to the header. .//tr/th takes header
            // cells from all rows, not just the first.
            String strUniqueText = Data.substring(0, Data.indexOf("^"));
            String strTableHeader = Data.substring(Data.indexOf("^") + 1, Data.length());
            int counter = 0;
            System.out.println("Header Name:" + strTableHeader);
            System.out.println("Unique Text for the Table is:" + strUniqueText);
            System.out.println("Total Tables inside frame:" + Driver.findElements(By.tagName("table")).size());

            for (WebElement we : Driver.findElements(By.tagName("table"))) {
                {
                    System.out.println("Next Table search");
                    if (we.findElements(By.xpath(".//*[contains(text(), '" + strUniqueText + "')]")).size() > 0) {
                        System.out.println("Unique text Found");
                        System.out.println("Size of the header elements int the first row of the table" + we.findElements(By.xpath(".//tr/th")).size());
                        if (we.findElements(By.xpath(".//tr/th")).size() > 0) {
                            for (WebElement we1 : we.findElements(By.xpath(".//tr/th"))) {
                                System.out.println(we1.getText());
                                // break only leaves the header loop, so later tables are still
                                // scanned; counter stays 1 once set.
                                if (we1.getText().equals(strTableHeader)) {
                                 System.out.println("Header text Found");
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
            // Searches only top-level iframes, not the current document, for an element whose
            // title attribute contains Data, and stays in the first frame that has one. A fixed 10
            // s pause comes first.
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
                if(Driver.findElements(By.xpath("//*[contains(@title,'"+strText+"')]")).size()>0)
                	{
                	System.out.println("Element found inside the current frame.");
                	counter=1;
                	Report.updateTestLog("Userdefined Action-Move to frame ", "Element found Successfully", Status.DONE);
                	break;
                	}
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
			String xpathTable = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
			String sfCount = Data;
			if (Driver.findElements(By.xpath(xpathTable)).size() > 0) {
				parentTable = Driver.findElement(By.xpath(xpathTable));
				// ./tr counts only tr elements directly under the located element. Browsers put
				// rows of an HTML table inside tbody, so the XPath should point at the tbody.
				List<WebElement> rows = parentTable.findElements(By.xpath("./tr"));
				int count = rows.size();
				int rowCount = Integer.parseInt(sfCount);
				System.out.println("ROW COUNT : " + count);
				// Data is an upper bound: 5 rows pass with Data "10", and 11 rows fail.
				// Non-numeric Data throws and is logged FAIL.
				if (count > rowCount) {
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
			// In the first layout, PASS needs the recently viewed table body to contain Data. In
			// the second, the view is only switched to the recently viewed list and Go is clicked,
			// and PASS follows without Data being checked.
			if (Driver.findElements(By.xpath("//*[text()='Recently Viewed']/../following::*//table/tbody")).size() > 0) {
				// For SKUID View
				System.out.println("SKUID View found");
				String recentlyViewed = Driver
						.findElement(By.xpath("//*[text()='Recently Viewed']/../following::*//table/tbody")).getText();
				System.out.println(recentlyViewed);
				Thread.sleep(3000);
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


// Salesforce navigation actions that open new records and search for users or roles in setup pages.
	@Action(object = ObjectType.ANY, desc = "gotoNewFirm()")
	private void gotoNewFirm(){
		// Opens the new-record form: through the list-views menu when that control exists,
		// otherwise through a New button. Neither present logs FAIL. A fixed 3 s pause comes
		// first.
		try{
			Thread.sleep(3000);
			if(Driver.findElements(By.xpath("(//*[contains(text(),'Go to List Views')])[1]/../following-sibling::*/*[contains(@class,'ui-icon')]")).size()>0){
				System.out.println("SKUID View found");
				Driver.findElement(By.xpath("(//*[contains(text(),'Go to List Views')])[1]/../following-sibling::*/*[contains(@class,'ui-icon')]")).click();
				Thread.sleep(3000);
				Driver.findElement(By.xpath("(//*[contains(text(),'Create new Account')])[1]")).click();
				Report.updateTestLog("gotoNewFirm()", "Clicked on New button", Status.PASS);
			}
			else if(Driver.findElements(By.xpath("//input[@title='New']")).size()>0){
				System.out.println("Not SKUID View");
				Driver.findElement(By.xpath("//input[@title='New']")).click();
				Report.updateTestLog("gotoNewFirm()", "Clicked on New button", Status.PASS);
			}
			else{
			System.out.println("Object not found");
			Report.updateTestLog("gotoNewFirm()", "Invalid Page/Input/Object_Name", Status.FAIL);
			}
		}catch(Exception e){
			Report.updateTestLog("gotoNewFirm()", "Exception Occured :- "+e, Status.FAIL);
			e.printStackTrace();
		}
	}
	
	@Action(object = ObjectType.ANY, desc = "gotoNewContact()")
	private void gotoNewContact(){
		try{
			Thread.sleep(3000);
			// Same two-layout choice as gotoNewFirm, opening the new contact form through the
			// list-views menu or the New button.
			if(Driver.findElements(By.xpath("(//*[contains(text(),'Go to List Views')])[1]/..")).size()>0){
				System.out.println("SKUID View found");
				Driver.findElement(By.xpath("(//*[contains(text(),'Go to List Views')])[1]/..")).click();
				Thread.sleep(3000);
				Driver.findElement(By.xpath("//*[@title='New Contact/Rep']")).click();
				Report.updateTestLog("gotoNewContact()", "Clicked on New button", Status.PASS);
			}
			else if(Driver.findElements(By.xpath("//input[@title='New']")).size()>0){
				System.out.println("Not SKUID View");
				Driver.findElement(By.xpath("//input[@title='New']")).click();
				Report.updateTestLog("gotoNewContact()", "Clicked on New button", Status.PASS);
			}
			else{
			System.out.println("Object not found");
			Report.updateTestLog("gotoNewContact()", "Invalid Page/Input/Object_Name", Status.FAIL);
			}
		}catch(Exception e){
			Report.updateTestLog("gotoNewContact()", "Exception Occured :- "+e, Status.FAIL);
			e.printStackTrace();
		}
	}
	
	@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuser()", input =InputType.YES)
	private void sfFindSKUIDuser(){
		try{
			Thread.sleep(3000);
			String strProfile=Data;
			System.out.println(strProfile);
		    int i=1;
			// Searches setup Quick Find for Data and opens the last link with exactly that text.
			// It then lists assigned users, expands every "more" link, and opens active users one
			// at a time until one shows the active package link in its Managed Packages table. A
			// profile-not-found FAIL does not stop the method; the next findElement throws and
			// logs a second FAIL.
			Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strProfile);
			Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
			Thread.sleep(5000);
			if(Driver.findElements(By.xpath("(//a[text()='"+strProfile+"'])[last()]")).size()>0){
				Driver.findElement(By.xpath("(//a[text()='"+strProfile+"'])[last()]")).click();
				System.out.println(strProfile+ " Profile found and clicked");
				Report.updateTestLog("sfFindSKUIDuser()", strProfile+ " Profile found and clicked", Status.PASS);
			}
			else{
				System.out.println("Profile not found");
				Report.updateTestLog("sfFindSKUIDuser()", "Profile not found", Status.FAIL);
			}
			Thread.sleep(5000);
			Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
			Thread.sleep(5000);
			// The loop has no bound: it clicks "more" as long as such a link is present.
			while(Driver.findElements(By.xpath("//a[text()='more']")).size()!=0)
			Driver.findElement(By.xpath("//a[text()='more']")).click();
			// The loop runs while any row carrying a Checked (active) icon is listed, and ends once
			// i passes the last of them. i is the 1-based XPath position of the Checked row to
			// open next, so i=3 opens the third active user in the fully expanded list.
			while(Driver.findElements(By.xpath("//*[@title='Checked']/ancestor::tr[1]/th[1]//a")).size()!=0){
				System.out.println("i = "+i);
				if(Driver.findElements(By.xpath("(//*[@title='Checked'])["+i+"]/ancestor::tr[1]/th[1]//a")).size()>0){
					Driver.findElement(By.xpath("(//*[@title='Checked'])["+i+"]/ancestor::tr[1]/th[1]//a")).click();
					System.out.println("Active "+strProfile + " user profile found and opened");
					Report.updateTestLog("sfFindSKUIDuser()", "Active "+strProfile + " user profile found and opened", Status.PASS);
					Thread.sleep(5000);
				}
				else{
					System.out.println("User in list not found");
					Report.updateTestLog("sfFindSKUIDuser()", "User in list not found", Status.FAIL);
					break;
				}
				
				if(Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size()>0){
					System.out.println("SKUID Found");
					break;
				}
				
				System.out.println("i = "+i);
				i++;
				// After a miss, the method goes back through the user's Profile link and lists
				// users again. The raised i then picks the next active user in the freshly loaded
				// list.
				Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
				Thread.sleep(5000);
				Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
				Thread.sleep(5000);
				moreLink();
			}
			
			
		}catch(Exception e){
			Report.updateTestLog("sfFindSKUIDuser()", "Exception Occured :- "+e, Status.FAIL);
			e.printStackTrace();
		}
	}
	
	@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuserRole()", input =InputType.YES)
	private void sfFindSKUIDuserRole(){
		try{
			Thread.sleep(3000);
			String strRole=Data;
			System.out.println(strRole);
		    int i=1;
			// Same search as sfFindSKUIDuser, but users are listed through the "Go to list" link
			// with the View set to All, and a miss goes back through the user's Role link. A
			// missing "Go to list" link throws from findElement, not from the isDisplayed check.
			Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strRole);
			Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
			Thread.sleep(5000);
			if(Driver.findElements(By.xpath("(//a[text()='"+strRole+"'])[last()]")).size()>0){
				Driver.findElement(By.xpath("(//a[text()='"+strRole+"'])[last()]")).click();
				System.out.println(strRole+ " Profile found and clicked");
				Report.updateTestLog("sfFindSKUIDuserRole()", strRole+ " Profile found and clicked", Status.PASS);
			}
			else{
				System.out.println("Profile not found");
				Report.updateTestLog("sfFindSKUIDuserRole()", "Profile not found", Status.FAIL);
			}
			Thread.sleep(5000);
			if(Driver.findElement(By.xpath("//a[contains(text(),'Go to list')]")).isDisplayed())
			Driver.findElement(By.xpath("//a[contains(text(),'Go to list')]")).click();
			Thread.sleep(5000);
			Select viewDD = new Select(Driver.findElement(By.xpath("//*[contains(text(),'View:')]/following-sibling::*//select")));
			viewDD.selectByVisibleText("All");
			Thread.sleep(5000);
			while(Driver.findElements(By.xpath("//a[text()='more']")).size()!=0)
			Driver.findElement(By.xpath("//a[text()='more']")).click();
			while(Driver.findElements(By.xpath("//*[@title='Checked']/ancestor::tr[1]/th[1]//a")).size()!=0){
				System.out.println("i = "+i);
				if(Driver.findElements(By.xpath("(//*[@title='Checked'])["+i+"]/ancestor::tr[1]/th[1]//a")).size()>0){
					Driver.findElement(By.xpath("(//*[@title='Checked'])["+i+"]/ancestor::tr[1]/th[1]//a")).click();
					System.out.println("Active "+strRole + " user profile found and opened");
					Report.updateTestLog("sfFindSKUIDuserRole()", "Active "+strRole + " user profile found and opened", Status.PASS);
					Thread.sleep(5000);
				}
				else{
					System.out.println("User in list not found");
					Report.updateTestLog("sfFindSKUIDuserRole()", "User in list not found", Status.FAIL);
					break;
				}
				
				if(Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size()>0){
					System.out.println("SKUID Found");
					break;
				}
				System.out.println("i = "+i);
				i++;
				Driver.findElement(By.xpath("//*[text()='Role']/following-sibling::*//a")).click();
				Thread.sleep(5000);
				if(Driver.findElement(By.xpath("//a[contains(text(),'Go to list')]")).isDisplayed())
					Driver.findElement(By.xpath("//a[contains(text(),'Go to list')]")).click();
				Thread.sleep(5000);
				Select viewDDown = new Select(Driver.findElement(By.xpath("//*[contains(text(),'View:')]/following-sibling::*//select")));
				viewDDown.selectByVisibleText("All");
				Thread.sleep(5000);
				while(Driver.findElements(By.xpath("//a[text()='more']")).size()!=0)
				Driver.findElement(By.xpath("//a[text()='more']")).click();
			}
			
			
		}catch(Exception e){
			Report.updateTestLog("sfFindSKUIDuserRole()", "Exception Occured :- "+e, Status.FAIL);
			e.printStackTrace();
		}
	}
	
	@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuser()", input =InputType.YES)
	private void sfFindSKUIDUserTitleAsst(){
		try{
			Thread.sleep(3000);
			String strProfile=Data;
			System.out.println(strProfile);
		    int i=1;
			Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strProfile);
			Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
			Thread.sleep(5000);
			if(Driver.findElements(By.xpath("(//a[text()='"+strProfile+"'])[last()]")).size()>0){
				Driver.findElement(By.xpath("(//a[text()='"+strProfile+"'])[last()]")).click();
				System.out.println(strProfile+ " Profile found and clicked");
				Report.updateTestLog("sfFindSKUIDUserTitleAsst()", strProfile+ " Profile found and clicked", Status.PASS);
			}
			else{
				System.out.println("Profile not found");
				Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Profile not found", Status.FAIL);
			}
			Thread.sleep(5000);
			// Like sfFindSKUIDuser, but a user with the active package link is accepted only when
			// the Title field contains "Assistant". Otherwise i is raised and the list is loaded
			// again, as for a user without the package.
			Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
			Thread.sleep(5000);
			while(Driver.findElements(By.xpath("//a[text()='more']")).size()!=0)
			Driver.findElement(By.xpath("//a[text()='more']")).click();
			while(Driver.findElements(By.xpath("//*[@title='Checked']/ancestor::tr[1]/th[1]//a")).size()!=0){
				System.out.println("i = "+i);
				if(Driver.findElements(By.xpath("(//*[@title='Checked'])["+i+"]/ancestor::tr[1]/th[1]//a")).size()>0){
					Driver.findElement(By.xpath("(//*[@title='Checked'])["+i+"]/ancestor::tr[1]/th[1]//a")).click();
					System.out.println("Active "+strProfile + " user profile found and opened");
					Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Active "+strProfile + " user profile found and opened", Status.PASS);
					Thread.sleep(5000);
				}
				else{
					System.out.println("User in list not found");
					Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "User in list not found", Status.FAIL);
					break;
				}
				
				if(Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size()>0){
					System.out.println("SKUID Found");
					if(Driver.findElements(By.xpath("//*[text()='Title']/following-sibling::*[contains(text(),'Assistant')]")).size()>0){
						System.out.println("SKUID User With Title Assistant Found");
						break;
					}
					else{
						System.out.println("SKUID User With Title Assistant Not Found");
						i++;
						Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
						Thread.sleep(5000);
						Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
						Thread.sleep(5000);	
						moreLink();
					}
				}
				else{
				System.out.println("i = "+i);
				i++;
				Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
				Thread.sleep(5000);
				Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
				Thread.sleep(5000);	
				moreLink();
			}
				
		}
	}catch(Exception e){
		Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Exception Occured :- "+e, Status.FAIL);
		e.printStackTrace();
	}
}
	
/**
 * Candidate links are those reading 'Institutional Executive' inside the rows of active users, the
 * rows holding a Checked icon. i picks the i-th of these links.
 */
@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuser()", input =InputType.YES)
private void sfFindSKUIDUserRoleInstExecutive(){
	// Loop and return path match sfFindSKUIDUserTitleAsst, and its report entries reuse that
	// method's label. Any user with the active package link is accepted, with no title check.
	try{
		Thread.sleep(3000);
		String strProfile=Data;
		System.out.println(strProfile);
	    int i=1;
		Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strProfile);
		Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
		Thread.sleep(5000);
		if(Driver.findElements(By.xpath("(//a[text()='"+strProfile+"'])[last()]")).size()>0){
			Driver.findElement(By.xpath("(//a[text()='"+strProfile+"'])[last()]")).click();
			System.out.println(strProfile+ " Profile found and clicked");
			Report.updateTestLog("sfFindSKUIDUserTitleAsst()", strProfile+ " Profile found and clicked", Status.PASS);
		}
		else{
			System.out.println("Profile not found");
			Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Profile not found", Status.FAIL);
		}
		Thread.sleep(5000);
		Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
		Thread.sleep(5000);
		while(Driver.findElements(By.xpath("//a[text()='more']")).size()!=0)
		Driver.findElement(By.xpath("//a[text()='more']")).click();
		while(Driver.findElements(By.xpath("//*[@title='Checked']/ancestor::tr[1]/th[1]//a")).size()!=0){
			System.out.println("i = "+i);
			if(Driver.findElements(By.xpath("(//*[@title='Checked' ]/ancestor::tr[1]//a[text()='Institutional Executive'])["+i+"]/ancestor::tr[1]/th[1]//a")).size()>0){
				Driver.findElement(By.xpath("(//*[@title='Checked' ]/ancestor::tr[1]//a[text()='Institutional Executive'])["+i+"]/ancestor::tr[1]/th[1]//a")).click();
				System.out.println("Active "+strProfile + " user profile found and opened");
				Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Active "+strProfile + " user profile found and opened", Status.PASS);
				Thread.sleep(5000);
			}
			else{
				System.out.println("User in list not found");
				Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "User in list not found", Status.FAIL);
				break;
			}
			
			if(Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size()>0){
				System.out.println("SKUID Found");
				break;
			}
			else{
			System.out.println("i = "+i);
			i++;
			Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
			Thread.sleep(5000);
			Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
			Thread.sleep(5000);	
			moreLink();
		}
			
		}
	}catch(Exception e){
		Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Exception Occured :- "+e, Status.FAIL);
		e.printStackTrace();
	}
}
	


// Salesforce check actions that search users and profiles, validate calendar week and
// month headers, clear contact fields, and follow "Go to list" links.
    @Action(object = ObjectType.ANY,
		desc = "sfFindNonSKUIDuser()",
		input = InputType.YES)
	private void sfFindNonSKUIDuser() {
		// Opposite of sfFindSKUIDuser: it returns at the first active user whose Managed Packages
		// table lacks the active package link. The only report entries are the PASS entries for
		// the profile and the user opened.
		try {
			Thread.sleep(3000);
			String strProfile = Data;
			System.out.println(strProfile);
			
			Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strProfile);
			int i = 1;
			Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
			Thread.sleep(5000);
			if (Driver.findElements(By.xpath("(//a[text()='" + strProfile + "'])[last()]")).size() > 0) {
				Driver.findElement(By.xpath("(//a[text()='" + strProfile + "'])[last()]")).click();
				System.out.println(strProfile + " Profile found and clicked");
				Report.updateTestLog("sfFindNonSKUIDuser()",strProfile + " Profile found and clicked", Status.PASS);
			} else {
				System.out.println("Profile not found");
				Report.updateTestLog("sfFindNonSKUIDuser()","Profile not found", Status.FAIL);
			}
			Thread.sleep(5000);
			Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']"))
					.click();
			Thread.sleep(5000);
			while (Driver.findElements(By.xpath("//a[text()='more']")).size() != 0)
			  Driver.findElement(By.xpath("//a[text()='more']")).click(); 
			// Ends when the i-th active row is missing (FAIL) or a user without the package link
			// is found; each miss reloads the list before i moves on.
			while (Driver.findElements(By.xpath("//*[@title='Checked']/ancestor::tr[1]/th[1]//a")).size() != 0) {
				if (Driver.findElements(By.xpath("(//*[@title='Checked'])[" + i + "]/ancestor::tr[1]/th[1]//a")).size() > 0) {
					Driver.findElement(By.xpath("(//*[@title='Checked'])[" + i + "]/ancestor::tr[1]/th[1]//a")).click();
					System.out.println("Active " + strProfile + " user profile found and opened");
					Report.updateTestLog("sfFindNonSKUIDuser()","Active " + strProfile + " user profile found and opened", Status.PASS);
					Thread.sleep(5000);
				} else {
					System.out.println("User in list not found");
					Report.updateTestLog("sfFindNonSKUIDuser()","User in list not found", Status.FAIL);
					break;
				}
				if (Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size() == 0) {
					System.out.println("Non SKUID Found");
					return;
				} else {
					System.out.println("i = " + i);
					i++;
					Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
					Thread.sleep(5000);
					Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']"))
							.click();
					Thread.sleep(5000);
					moreLink();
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
			// Builds the current week's Sunday and Saturday as two-digit day strings and checks
			// that Data contains "start - end", the Saturday's month abbreviation and its year. A
			// week starting on day 08 expects "08 - 14". Each of the three checks writes its own
			// PASS or FAIL.
			try {
				Thread.sleep(3000);
				String strCalHeader = Data;
				System.out.println(strCalHeader);
				String[] monthName= {"Jan", "Feb", "Mar", "Apr", "May", "Jun","Jul", "Aug", "Sep", "Oct", "Nov",  "Dec"};
				Calendar cal = Calendar.getInstance(); 
				// getActualMinimum(DAY_OF_WEEK) is Sunday. Setting it moves within the current
				// week as the default locale defines it, so in a locale whose week starts on
				// Monday the date lands on the Sunday that ends the week.
				cal.set(Calendar.DAY_OF_WEEK, cal.getActualMinimum(Calendar.DAY_OF_WEEK));
				DateFormat df = new SimpleDateFormat("dd"); 
				String strCurrWeekStartDay = df.format(cal.getTime());
				System.out.println(strCurrWeekStartDay);
				// The six single-day steps roll past a month end: a week starting on the 28th of a
				// 30-day month ends on "04", and the next month's abbreviation is then expected.
				for (int i = 0; i < 6; i++) {
			        cal.add(Calendar.DAY_OF_MONTH, 1);
			    }		    
			    String strCurrWeekEndDay = df.format(cal.getTime());
				System.out.println(strCurrWeekEndDay);
				System.out.println();
				// The month names come from this fixed English array, not from the locale, so Data
				// must use these three-letter forms.
				String strCurrMonth = monthName[cal.get(Calendar.MONTH)];
				String strCurrYear = String.valueOf(cal.get(Calendar.YEAR));
				System.out.println(strCurrMonth);
				System.out.println(strCurrYear);
				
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
		    }		    
		    String strCurrWeekEndDay = df.format(cal.getTime());
			System.out.println(strCurrWeekEndDay);
			System.out.println();
			// The calendar is moved back to the previous week's Sunday and Saturday, so its days,
			// month and year hold across a month end. No leading zero is kept: "8" and "14".
			cal.add(Calendar.DAY_OF_MONTH, -13);
			// From this week's Saturday, -13 days is the previous Sunday and +6 the previous
			// Saturday: Saturday the 20th gives "7" and "13". Month and year come from that
			// previous Saturday.
			String strPrevWeekStartDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
			cal.add(Calendar.DAY_OF_MONTH, 6);
			String strPrevWeekEndDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
			String strPrevWeekMonth = monthName[cal.get(Calendar.MONTH)];
			String strPrevWeekYear = String.valueOf(cal.get(Calendar.YEAR));
			System.out.println(strPrevWeekMonth);
			System.out.println(strPrevWeekYear);
		    
		    if(strCalHeader.contains(strPrevWeekMonth)) {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header displays the current month.", Status.PASS);
		    } else {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header does not display the current month.", Status.FAIL);
		    } if(strCalHeader.contains(strPrevWeekStartDay + " - " + strPrevWeekEndDay)) {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header displays the start and end days of the previous week.", Status.PASS);
		    } else {
		    	Report.updateTestLog("sfPreviousWeekViewValidateSKUIDuser()","Calendar header does not display the start and end days of the previous week.", Status.FAIL);
		    } if(strCalHeader.contains(strPrevWeekYear)) {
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
			    }		    
			    String strCurrWeekEndDay = df.format(cal.getTime());
				System.out.println(strCurrWeekEndDay);
				System.out.println();
				// The calendar is moved on to the next week's Sunday and Saturday, so its days, month
				// and year hold across a month end. No leading zero is kept: "12" and "18".
				cal.add(Calendar.DAY_OF_MONTH, 1);
				// From this week's Saturday, +1 day is next Sunday and +6 more is next Saturday:
				// Saturday the 20th gives "21" and "27". The expected month comes from next
				// Saturday, so a week that crosses a month end expects the later month.
				String strNextWeekStartDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
				cal.add(Calendar.DAY_OF_MONTH, 6);
				String strNextWeekEndDay = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
				String strNextWeekMonth = monthName[cal.get(Calendar.MONTH)];
				String strNextWeekYear = String.valueOf(cal.get(Calendar.YEAR));
				System.out.println(strNextWeekMonth);
				System.out.println(strNextWeekYear);
				
			    if(strCalHeader.contains(strNextWeekMonth)) {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header displays the current month.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header does not display the current month.", Status.FAIL);
			    } if(strCalHeader.contains(strNextWeekStartDay + " - " + strNextWeekEndDay)) {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header displays the start and end days of the next week.", Status.PASS);
			    } else {
			    	Report.updateTestLog("sfNextWeekViewValidateSKUIDuser()","Calendar header does not display the start and end days of the next week.", Status.FAIL);
			    } if(strCalHeader.contains(strNextWeekYear)) {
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
				// Only today's month abbreviation and year are checked, with no day range.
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
				String xpathField = AObject.getObjectProperty(Reference, ObjectName, "relative_xpath");
				String name = Data;
				int i = 1;
				System.out.println(Driver.findElements(By.xpath(xpathField)).size());
				while(Driver.findElements(By.xpath(xpathField)).size() != 0) {
					// (xpath)[i] takes the i-th match in document order. Fields whose input value
					// equals Data are cleared, then read back to confirm they are empty. With
					// three fields and Data in the second: i=1 has no match, i=2 is cleared, and
					// i=3 equals the count, so the scan stops.
					if(Driver.findElements(By.xpath("(" + xpathField + ")[" + i + "]//input")).size() > 0) {
						if(Driver.findElement(By.xpath("(" + xpathField + ")[" + i + "]//input")).getAttribute("value").equals(name)) {
							Report.updateTestLog("sfClearPrimaryContactField()","Field: " + i + " contains searched contact: " + name + ".", Status.DONE);
							Driver.findElement(By.xpath("(" + xpathField + ")[" + i + "]//input")).clear();
							Thread.sleep(3000);
							if (Driver.findElement(By.xpath("(" + xpathField + ")[" + i + "]//input")).getAttribute("value").equals("")) {
								Report.updateTestLog("sfClearPrimaryContactField()","Field: " + i + " cleared.", Status.PASS);
							} else {
								Report.updateTestLog("sfClearPrimaryContactField()","Field: " + i + " was not cleared properly.", Status.FAIL);
							}
						}
					}
					// Scanning stops once i reaches the current field count, fields without an
					// input included.
					if (Driver.findElements(By.xpath(xpathField)).size() != i) {
						i++;
					} else {
						break;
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
			// Works through executeMethod calls that run other actions by name. It clicks Assigned
			// Users inside frame 0, then switches to window index 1, frame 0, sorts by Full Name,
			// and opens the listed users one at a time until one has the profile Data, is active
			// and holds the permission set.
			executeMethod("switchToFrameByIndex","0");
			Element = Driver.findElement(By.xpath("//input[@*='Assigned Users' and @type='submit']"));
			executeMethod(Element,"clickByJS");
			Thread.sleep(6000);
			executeMethod("switchToDefaultContent");
			executeMethod("switchToWindowByIndex","1");
			executeMethod("switchToFrameByIndex","0");
			Element = Driver.findElement(By.xpath("//a[contains(text(),'Full Name')]"));
			executeMethod(Element,"clickByJS");
			Thread.sleep(3000);
			int size = Driver.findElements(By.xpath("//h1[contains(text(),'"+strProfile+"')]//following::table[2]//tbody/tr")).size();
			System.out.println("//h1[contains(text(),'"+strProfile+"')]//following::table[2]//tbody/tr");
			// Row 1 is skipped and rows are read from index 2 through the last, so fewer than two
			// rows means no user is opened.
			for(int i=2;i<=size;i++) {
				Element = Driver.findElement(By.xpath("//h1[contains(text(),'"+strProfile+"')]//following::table[2]//tbody/tr["+i+"]//th/a"));
				executeMethod(Element,"highlight");
				executeMethod(Element,"clickByJS");
				executeMethod("waitForPageLoaded");
				executeMethod("switchToDefaultContent");
				executeMethod("switchToWindowByIndex","1");
				executeMethod("switchToFrameByIndex","0");
				Thread.sleep(5000);
				String prof = Driver.findElement(By.xpath("//td[text()='Profile']/following-sibling::td//a")).getText();
				// Both are tested by presence, so an inactive or unassigned user is passed over
				// rather than ending the search.
				boolean isActive = Driver.findElements(By.xpath("//td[text()='Active']/following-sibling::td//*[@alt='Checked']")).size()>0;
				boolean access = Driver.findElements(By.xpath("//h3[text()='Permission Set Assignments']/following::th//a[text()='JHI Lightning Access']")).size()>0;
				// All three must hold together. A user who fails any of them is not reported on
				// its own; the search goes back to the list and opens the next row.
				if(prof.equals(strProfile) && isActive && access) {
					System.out.println("User Found");
					Report.updateTestLog("sfFindLightninguser()", "User Found", Status.PASS);
					break;
				}else if (i==size) {
					System.out.println("User Not Found");
					Report.updateTestLog("sfFindLightninguser()", "User Not Found", Status.FAIL);
					break;
				}else {
					// Going back means reopening the profile, clicking Assigned Users again and
					// restoring the second window's first frame, so the next index is read from a
					// freshly loaded list.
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
 		// A Condition without a comma makes indexOf return -1, and substring then throws outside
 		// any try, so the exception reaches the caller.
 		String type = Condition.substring(0, Condition.indexOf(','));
 		String column = Condition.substring(Condition.indexOf(',') + 1, Condition.length());
 		String value = Data;
 		String tableContentofType_xpath = "//*[text()='" + type + "']/ancestor::div[@class='pbHeader']/following-sibling::*[@class='pbBody']";
 		String goToPage_xpath = "//*[@class='pbBody']/table";
		String goToList_xpath = tableContentofType_xpath + "//a[contains(text(),'Go to list')]";
		String xpathstring = "//h1[@class='pageType' and text()='" + type + "']";
 		if(Driver.findElements(By.xpath(goToList_xpath)).size() > 0){

 			// Clicks "Go to list" through JavaScript, returns to the top document, then lets
 			// moveToFrame find the frame holding the list's h1 before the list is expanded.
 			JavascriptExecutor executor = (JavascriptExecutor)Driver;
 			executor.executeScript("arguments[0].click();", Driver.findElement(By.xpath(goToList_xpath)));
 			
 			Driver.switchTo().defaultContent();		
 			System.out.println("Switched to Default Content");
 			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	    
 			System.out.println("Finding Frame");
 			
 			moveToFrame(xpathstring);
 			
 			// The list is fully expanded before the column is read, so matching rows beyond the
 			// first page are included.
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
