// Stand-in for the installer library's class of this name: keeps the library's name, versions
// and platform IDs.
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

public class OiiiLibraryID implements Serializable
{
   String name;
   OiiiVersion libraryVersion;
   Vector platformIDs;
   OiiiVersion formatVersion;

   public OiiiLibraryID(String name, OiiiVersion libraryVersion, Vector platformIDs, OiiiVersion formatVersion)
   {
      this.name = name;
      this.libraryVersion = libraryVersion;
      this.platformIDs = platformIDs;
      this.formatVersion = formatVersion;
   }
}
