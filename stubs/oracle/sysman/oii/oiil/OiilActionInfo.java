// Stand-in for the installer library's class of this name: one action of a library, filled in
// through OiilActionTable.
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class OiilActionInfo implements Serializable
{
   String name;
   Class returnType;
   String description;
   int[] platforms;
   // platform ID -> {platform-specific name, executable paths, last argument}
   Hashtable platSpecificNames = new Hashtable();
   // each {name, description, exception class name}
   Vector exceptions = new Vector();
   // each {name, type, value, description}, in the order added
   Vector arguments = new Vector();

   OiilActionInfo(String name, Class returnType, String description)
   {
      this.name = name;
      this.returnType = returnType;
      this.description = description;
   }

   public void setPlatforms(int[] platforms)
   {
      this.platforms = platforms;
   }
}
