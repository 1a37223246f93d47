// Stand-in for the installer library's class of this name: the library's ID, its flag and the
// actions added to it, in order.
package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;

public class OiilActionTable implements Serializable
{
   OiiiLibraryID libID;
   boolean flag;
   Vector actions = new Vector();

   public OiilActionTable(OiiiLibraryID libID, boolean flag)
   {
      this.libID = libID;
      this.flag = flag;
   }

   public OiilActionInfo createNewActionInfo(String name, Class returnType, String description)
   {
      return new OiilActionInfo(name, returnType, description);
   }

   public void setPlatSpecificActionName(OiilActionInfo action, String name, int platform, String[] paths, Object last)
   {
      action.platSpecificNames.put(new Integer(platform), new Object[] {name, paths, last});
   }

   // Names the action on every one of its platforms, with no path.
   public void setPlatSpecificActionName(OiilActionInfo action, String name)
   {
      for (int i = 0; i < action.platforms.length; i++)
      {
         setPlatSpecificActionName(action, name, action.platforms[i], null, null);
      }
   }

   public void addException(OiilActionInfo action, String name, String description, String exceptionClass)
   {
      action.exceptions.addElement(new String[] {name, description, exceptionClass});
   }

   public void addArgument(OiilActionInfo action, String name, Class type, String value, String description)
   {
      action.arguments.addElement(new Object[] {name, type, value, description});
   }

   public void addActionInfoToTable(OiilActionInfo action)
   {
      actions.addElement(action);
   }
}
