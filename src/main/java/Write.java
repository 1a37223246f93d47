/*
 * Builds a table describing two library actions, getOsmDisks and getASMDiskGroups, and serializes
 * it to library.map. action() first creates the library ID and the table held in oiTable. It then
 * creates, configures and adds each action in turn, and finally writes the table to disk. The
 * table must exist first because every action info comes from oiTable.createNewActionInfo.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;

/**
* Write creates the OsmQueriesLibrary
*
*/

public class Write
{
   OiilActionTable oiTable;

   public static void main(String args[])
   {
      new Write().action();
  }

  public void action()
  {
      Vector platformIDs = new Vector();
      int[] libraryPlatforms_1 = {453, 2, 610, 87, 46};
      // Both actions are restricted to these six IDs, each of which also appears among the nine
      // IDs in platformIDs for the whole library.
      int[] libraryPlatforms_2 = {453, 2, 87, 46, 912, 208};
      platformIDs.addElement(new Integer(453));
      platformIDs.addElement(new Integer(615));
      platformIDs.addElement(new Integer(50));
      platformIDs.addElement(new Integer(208));
      platformIDs.addElement(new Integer(912));
      platformIDs.addElement(new Integer(2));
      platformIDs.addElement(new Integer(610));
      platformIDs.addElement(new Integer(87));
      platformIDs.addElement(new Integer(46));
      /******************************************************************************************************************/
      OiiiVersion formatVersion = new OiiiVersion("2.0");  //createOiilActionTable
      OiiiVersion libraryVersion = new OiiiVersion("3.3");
      // The library covers every ID added to platformIDs above.
      OiiiLibraryID libID = new OiiiLibraryID("OsmQueries",libraryVersion,platformIDs, formatVersion);
      oiTable = new OiilActionTable(libID, true);
      /******************************************************************************************************************/
      String[] getOsmDisksPath_solaris = {"bin/solaris/kfod"}; // getOsmDisks for solaris
      String[] getOsmDisksPath_win32 = {"bin/win32/kfod.exe"}; //getOsmDisks for win32
      String[] getOsmDisksPath_win64 = {"bin/win64/kfod.exe"}; // getOsmDisks for win64

      // The action only enters the table when addActionInfoToTable runs, after its platforms,
      // paths, exception and argument are set.
      OiilActionInfo actionInfo1 = oiTable.createNewActionInfo("getOsmDisks",String[].class,"getOsmDisks_desc");
      actionInfo1.setPlatforms(libraryPlatforms_2);
      // Each entry maps one platform ID to a single-element path array; the other three IDs in
      // libraryPlatforms_2 get no such entry.
      oiTable.setPlatSpecificActionName(actionInfo1,"getOsmDisks",453,getOsmDisksPath_solaris,null); /* Solaris */
      oiTable.setPlatSpecificActionName(actionInfo1, "getOsmDisks", 912, getOsmDisksPath_win32, null); /* Win32 */
      oiTable.setPlatSpecificActionName(actionInfo1, "getOsmDisks", 208, getOsmDisksPath_win64, null); /* Win64 */
      oiTable.addException(actionInfo1,"RuntimeException_name","RuntimeException_desc","RuntimeException");
      oiTable.addArgument(actionInfo1,"discovery_string",String.class, "discovery_string", "discovery_string_desc");
      oiTable.addActionInfoToTable(actionInfo1);
      /*******************************************************************************************************************/
      OiilActionInfo actionInfo2 = oiTable.createNewActionInfo("getASMDiskGroups", String[].class, "getASMDiskGroups_desc");
      actionInfo2.setPlatforms(libraryPlatforms_2);
      // Unlike getOsmDisks, this passes only the action name, with no platform ID or path array.
      oiTable.setPlatSpecificActionName(actionInfo2,"getASMDiskGroups");
      oiTable.addException(actionInfo2,"RuntimeException_name","RuntimeException_desc","RuntimeException");
      oiTable.addArgument(actionInfo2,"orahome_path",String.class, "orahome_path", "orahome_path_desc");
      oiTable.addArgument(actionInfo2,"orahome_sid",String.class, "orahome_sid", "orahome_sid_desc");
      oiTable.addActionInfoToTable(actionInfo2);
     /*****************************************************************************************************************/
     try (FileOutputStream fs = new FileOutputStream("library.map"))
     {
          // write OsmQueriesLibrary to disk
       // library.map is resolved against the working directory, and any existing file there is
       // overwritten.
       ObjectOutputStream out = new ObjectOutputStream(fs);
       // The whole table graph is written as one object; an unserializable member makes
       // writeObject throw an IOException subclass, caught below.
       out.writeObject(oiTable);
       out.flush();
       out.close();
     }
     catch(IOException ex)
     {
         // The error is printed but not rethrown, so main returns normally and library.map may be
         // left empty or partial.
         System.out.println("IO EXCEPTION");
         ex.printStackTrace();
      }
    }
}
