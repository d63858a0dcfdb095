package LanraLin;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;
import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.Select;

/**
 * Salesforce navigation actions that open new records and search for users or roles in setup pages.
 */
public class SFDC_Investment_CustomMethods extends Command{

	/**
	 * Tries the SKUID layout first, using the icon beside 'Go to List Views' and then 'Create new
	 * Account'. It falls back to the standard 'New' input button, and logs FAIL if neither is
	 * present.
	 */
	@Action(object = ObjectType.ANY, desc = "gotoNewFirm()")
	private void gotoNewFirm(){
		try{
			// Fixed pauses let the page render before each lookup. findElements returns an empty
			// list rather than throwing, so its size is used as a presence test.
			Thread.sleep(3000);
			if(Driver.findElements(By.xpath("(//*[contains(text(),'Go to List Views')])[1]/../following-sibling::*/*[contains(@class,'ui-icon')]")).size()>0){
				System.out.println("SKUID View found");
				Driver.findElement(By.xpath("(//*[contains(text(),'Go to List Views')])[1]/../following-sibling::*/*[contains(@class,'ui-icon')]")).click();
				// The menu opened by the icon must render before 'Create new Account' can be
				// found.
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
			// Unlike gotoNewFirm, this clicks the parent of the 'Go to List Views' text rather
			// than an icon beside it.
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
	
	/**
	 * Data holds the profile name. The action opens that profile from Setup Quick Find, then opens
	 * its active users one by one until it finds one with Skuid active under Managed Packages.
	 */
	@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuser()", input =InputType.YES)
	private void sfFindSKUIDuser(){
		try{
			Thread.sleep(3000);
			String strProfile=Data;
			System.out.println(strProfile);
		    int i=1;
			Driver.findElement(By.xpath("//input[@placeholder='Quick Find / Search...']")).sendKeys(strProfile);
			Driver.findElement(By.xpath("//input[@id='setupSearchButton']")).click();
			Thread.sleep(5000);
			// Data is placed inside a single-quoted XPath literal, so the value must not contain a
			// single quote. [last()] takes the final link when the name appears more than once in
			// the results.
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
			// The users button is matched by either of its two labels, 'Assigned Users' or 'View
			// Users'.
			Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
			Thread.sleep(5000);
			// 'more' is clicked until it disappears, so every assigned user is on the page before
			// rows are indexed.
			while(Driver.findElements(By.xpath("//a[text()='more']")).size()!=0)
			Driver.findElement(By.xpath("//a[text()='more']")).click();
			// The loop runs while any row carrying a Checked (active) icon is listed. i is the
			// 1-based XPath position of the Checked row to open next, so i=3 opens the third
			// active user in the fully expanded list.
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
				}
				
				// A user counts as a match only if the first table body after the 'Managed
				// Packages' heading has an Active row linking to Skuid. Finding one ends the
				// search with that user's page left open.
				if(Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size()>0){
					System.out.println("SKUID Found");
					break;
				}
				
				System.out.println("i = "+i);
				i++;
				// Goes back from the user page to the profile and reopens its user list, so the
				// next pass can open the row at the incremented i.
				Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
				Thread.sleep(5000);
				Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
				Thread.sleep(5000);
			}
			
			
		}catch(Exception e){
			Report.updateTestLog("sfFindSKUIDuser()", "Exception Occured :- "+e, Status.FAIL);
			e.printStackTrace();
		}
	}
	
	/**
	 * This is the same search, keyed on a role. The role page needs 'Go to list' and the View
	 * filter set to 'All' before users are listed, and both are reapplied after each return to the
	 * role.
	 */
	@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuserRole()", input =InputType.YES)
	private void sfFindSKUIDuserRole(){
		try{
			Thread.sleep(3000);
			String strRole=Data;
			System.out.println(strRole);
		    int i=1;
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
			// findElement throws when the link is absent, which ends the action in the catch. The
			// isDisplayed test only skips a link that exists but is hidden.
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
				}
				
				if(Driver.findElements(By.xpath("(//*[text()='Managed Packages']/../following::*//tbody)[1]//*[text()='Active']/..//a[text()='Skuid']")).size()>0){
					System.out.println("SKUID Found");
					break;
				}
				System.out.println("i = "+i);
				i++;
				// Returns to the role through the user page's Role link. The list is then rebuilt,
				// so the filter and 'more' expansion are repeated.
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
	
	/**
	 * Adds a second condition: the Skuid-active user must also have a Title containing
	 * 'Assistant'. Otherwise the search moves on to row i+1.
	 */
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
					}
				}
				else{
				System.out.println("i = "+i);
				i++;
				Driver.findElement(By.xpath("//*[text()='Profile']/following-sibling::*//a")).click();
				Thread.sleep(5000);
				Driver.findElement(By.xpath("//*[contains(text(),'Profile')]/../following-sibling::*/input[@value='Assigned Users' or @value='View Users']")).click();
				Thread.sleep(5000);	
			}
				
		}
	}catch(Exception e){
		Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Exception Occured :- "+e, Status.FAIL);
		e.printStackTrace();
	}
}
	
/**
 * Candidate links are those reading 'Institutional Executive' inside the rows enclosing the first
 * Checked icon. i picks the i-th of these links rather than the i-th Checked row.
 */
@Action(object = ObjectType.ANY, desc = "sfFindSKUIDuser()", input =InputType.YES)
private void sfFindSKUIDUserRoleInstExecutive(){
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
			if(Driver.findElements(By.xpath("((//*[@title='Checked' ])[1]/ancestor::tr//a[text()='Institutional Executive'])["+i+"]/ancestor::tr[1]/th[1]//a")).size()>0){
				Driver.findElement(By.xpath("((//*[@title='Checked' ])[1]/ancestor::tr//a[text()='Institutional Executive'])["+i+"]/ancestor::tr[1]/th[1]//a")).click();
				System.out.println("Active "+strProfile + " user profile found and opened");
				Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Active "+strProfile + " user profile found and opened", Status.PASS);
				Thread.sleep(5000);
			}
			else{
				System.out.println("User in list not found");
				Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "User in list not found", Status.FAIL);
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
		}
			
		}
	}catch(Exception e){
		Report.updateTestLog("sfFindSKUIDUserTitleAsst()", "Exception Occured :- "+e, Status.FAIL);
		e.printStackTrace();
	}
}
	

}
