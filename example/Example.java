/*
 * Resolves two methods and one field through ReflectionCache by pairs of long keys, then invokes
 * or reads each reflectively and prints the three results.
 */
package example;

import com.jetbrains.codeWithMe.model.ReflectionCache;

// Calls ReflectionCache as obfuscated code does: each member by its token and constName.
public class Example {
  public static void main(String[] args) throws Exception {
    // The test shows this key pair resolves a method that turns the receiver "code" and argument
    // "WithMe" into codeWithMe.
    Object concat = ReflectionCache.resolveMethod(-649005775789049235L, -1955161386147924428L)
        .invoke("code", ReflectionCache.packArgs("WithMe"));
    Object append = ReflectionCache.resolveMethod(-72531125534817527L, -693103274792580900L)
        .invoke(new StringBuilder("build "), ReflectionCache.packArgs(42L));
    // In the test this pair resolves ObjectStreamConstants.baseWireHandle, so get(null) reads it
    // as a static field.
    Object handle = ReflectionCache.resolveField(9146412370993339076L, 7830743258644099680L).get(null);
    System.out.println(concat);
    System.out.println(append);
    System.out.println(handle);
  }
}
