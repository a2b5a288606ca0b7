package se.pridenex.kit.adrequestor;

/**
 * A VAST ticket that breaks one of the parser's rules.
 */
class VastException extends Exception {

  VastException(String message) {
    super(message);
  }
}
