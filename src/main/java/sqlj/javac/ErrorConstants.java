package sqlj.javac;

/** The translator's error constants; the clause parser reads none of them. */
public interface ErrorConstants {
}
