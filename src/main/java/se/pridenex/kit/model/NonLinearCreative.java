package se.pridenex.kit.model;

/**
 * A non-linear creative (an overlay shown beside the video). The parser doesn't make them yet;
 * the tracker ignores their click-throughs.
 */
public class NonLinearCreative extends Creative {
}
