package lang;

/** NoWhenBranchMatchedException. */
public class UnmatchedBranchException extends gg.gon_2 {
}
