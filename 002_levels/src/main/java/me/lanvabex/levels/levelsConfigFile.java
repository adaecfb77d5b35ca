package me.lanvabex.levels;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.logging.Logger;

public class levelsConfigFile{
	
	Logger log = Logger.getLogger("Minecraft"); // Logger for the Server
	
	// Read in the config.txt
	public void levelsReadFile(){
		try
		  {
		     BufferedReader inFile = new BufferedReader(new FileReader("plugins/levels/config.txt"));

		     // Reads exactly six lines; a shorter file leaves the rest null, and a missing line
		     // then fails when its value is cut.
		     for (int i=0;i<6;i++) 
		      {
		     ausgabe_array[i] = inFile.readLine();
		     }
		     inFile.close();
		  }
		  catch (Exception e)
		  {
			  log.info("[Levels] Error while reading config.txt");
			  
			  // Any read failure rewrites config.txt with defaults, replacing an unreadable file.
			  levelsStartFile();	
		  }	
	}
	
	// Create a new config.txt
	public void levelsStartFile(){
		// Create the plugin directory
		   File f = new File ("plugins/levels");
		   f.mkdir();
		try
		  {
			String firstRun = "activate_chat: true\nactivate_list: true\ncolor_chat: f\ncolor_list: f\ncode_chat: [lv &level]\ncode_list: [&level]";
			// Use the default values for this run
			ausgabe_array = firstRun.split("\n");
		    log.info("[Levels] Creating new config.txt");
		     // create the New FileWriter
		     BufferedWriter outFile = new BufferedWriter(new FileWriter("plugins/levels/config.txt"));

		     // write To the File
		     outFile.write(firstRun);

		     // close File
		     outFile.close();

		  }
		  catch (Exception e)
		  {
		    log.info("[Levels] Error while Creating config.txt");
		  }
		
	}

	// Getter for the config data
	public String levelGetFile(int z){
		// z must be 0 to 5.
		return ausgabe_array[z];
	}
	
	String [] ausgabe_array = new String [6];
}
