/*
 * Runs the Write program as a separate JVM inside a temporary folder, then reads back the
 * serialized library.map it leaves there and checks the library ID and both actions by reading
 * package-private fields through reflection. run sets the working directory to the temporary
 * folder, so the file lands there, and it requires exit code 0. The second test makes library.map
 * unwritable and expects Write to report the failure but still exit normally.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteTest
{
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   // Starts Write as its own program in the temporary folder; returns what it printed.
   String run() throws Exception
   {
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
         System.getProperty("java.class.path"), "Write").directory(folder.getRoot()).redirectErrorStream(true).start();
      // All output is read before waitFor, so the child cannot stall on a full pipe. Because
      // stderr is merged into stdout, this one stream holds everything Write printed.
      String output = new String(p.getInputStream().readAllBytes());
      // The printed output is the assertion message, so a nonzero exit shows what Write said.
      assertEquals(output, 0, p.waitFor());
      return output;
   }

   static Object field(Object o, String name) throws Exception
   {
      // getDeclaredField looks only in the object's own class, not its superclasses.
      Field f = o.getClass().getDeclaredField(name);
      // Needed because the stub fields have no access modifier and sit in other packages.
      f.setAccessible(true);
      return f.get(o);
   }

   // The Vector in the field, written out element by element.
   static String text(Object o, String name) throws Exception
   {
      return Arrays.deepToString(((Vector) field(o, name)).toArray());
   }

   static void checkAction(Object action, String name, String platSpecificNames, String arguments) throws Exception
   {
      assertEquals(name, field(action, "name"));
      assertEquals(String[].class, field(action, "returnType"));
      int[] platforms = (int[]) field(action, "platforms");
      assertEquals("[453, 2, 87, 46, 912, 208]", Arrays.toString(platforms));
      Hashtable names = (Hashtable) field(action, "platSpecificNames");
      String found = "";
      for (int i = 0; i < platforms.length; i++)
      {
         // The int key is autoboxed to Integer, which matches the keys setPlatSpecificActionName
         // stores. A platform with no entry gives null, which deepToString prints as "null". Each
         // entry ends with a space, e.g. "2=null ", so the expected strings end with one too.
         found += platforms[i] + "=" + Arrays.deepToString((Object[]) names.get(platforms[i])) + " ";
      }
      assertEquals(platSpecificNames, found);
      assertEquals("[[RuntimeException_name, RuntimeException_desc, RuntimeException]]", text(action, "exceptions"));
      assertEquals(arguments, text(action, "arguments"));
   }

   @Test
   public void writesBothActionsToLibraryMap() throws Exception
   {
      run();
      ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(folder.getRoot(), "library.map")));
      Object table = in.readObject();
      in.close();
      Object libID = field(table, "libID");
      assertEquals("OsmQueries", field(libID, "name"));
      assertEquals("3.3", field(field(libID, "libraryVersion"), "version"));
      Vector actions = (Vector) field(table, "actions");
      assertEquals(2, actions.size());
      checkAction(actions.elementAt(0), "getOsmDisks", "453=[getOsmDisks, [bin/solaris/kfod], null] 2=null 87=null "
         + "46=null 912=[getOsmDisks, [bin/win32/kfod.exe], null] 208=[getOsmDisks, [bin/win64/kfod.exe], null] ",
         "[[discovery_string, class java.lang.String, discovery_string, discovery_string_desc]]");
      // The second action is named on all six platforms with no paths, so every entry reads the
      // same.
      String named = "=[getASMDiskGroups, null, null] ";
      checkAction(actions.elementAt(1), "getASMDiskGroups", "453" + named + "2" + named + "87" + named + "46" + named
         + "912" + named + "208" + named, "[[orahome_path, class java.lang.String, orahome_path, orahome_path_desc], "
         + "[orahome_sid, class java.lang.String, orahome_sid, orahome_sid_desc]]");
   }

   @Test
   public void reportsUnwritableLibraryMapAndEndsNormally() throws Exception
   {
      // A directory named library.map means Write cannot open that path as a file.
      folder.newFolder("library.map");
      // run has already asserted exit code 0, so this checks the error is printed rather than
      // fatal.
      assertTrue(run().contains("IO EXCEPTION"));
   }
}
