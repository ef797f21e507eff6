package gg;

/** NoWhenBranchMatchedException. */
public class gon_2 extends RuntimeException {
}
