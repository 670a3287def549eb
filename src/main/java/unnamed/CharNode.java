package unnamed;

import java.util.List;

/** A step of a compiled file name pattern: the steps that may follow it after a character. */
public interface CharNode {
    List<CharNode> childrenFor(char c);
}
