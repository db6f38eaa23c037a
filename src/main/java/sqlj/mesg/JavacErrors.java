/*
 * Looks up a numbered message text by its number; only four numbers are defined.
 */
package sqlj.mesg;

/** The translator's numbered messages that the clause parser reports. */
public class JavacErrors {
  public static String get(int number) {
    switch (number) {
    case 46:
      return "an INTO variable cannot be marked IN";
    case 47:
      return "an INTO variable cannot be marked INOUT";
    case 48:
      return "the INTO list of a SELECT must be followed by FROM";
    case 49:
      return "peekToken() is used while looking ahead";
    default:
      // Any number other than 46 to 49 is an IllegalArgumentException, not a default message.
      throw new IllegalArgumentException("no message " + number);
    }
  }
}
