import java.io.FileReader;
import java.io.Reader;

import sqlj.syntax.ClauseParser;
import sqlj.syntax.ParseException;
import sqlj.util.ParseContext;
import sqlj.util.io.CharStream;
import sqlj.util.io.ErrorLogger;

/** Parses the clause in a file (the text that follows #sql) and prints the element it gives. */
public class ParseClause {
  public static void main(String[] args) throws Exception {
    try (Reader reader = new FileReader(args[0])) {
      ParseContext context = new ParseContext(new CharStream(reader), new ErrorLogger(System.err));
      System.out.println(new ClauseParser(context).startParser());
    } catch (ParseException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
