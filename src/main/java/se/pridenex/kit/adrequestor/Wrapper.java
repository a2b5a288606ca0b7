package se.pridenex.kit.adrequestor;

import se.pridenex.kit.model.Ad;

/**
 * An ad of a ticket that redirects to a 3rd party's VAST ticket, which the ticket handler
 * requests within the timeout and merges into it.
 */
class Wrapper extends Ad {

  /**
   * Set by name through reflection by the parser and the ticket handler.
   */
  private String vastAdTagUri;

  /**
   * In seconds.
   */
  private double timeout;

  String getVastAdTagUri() {
    return vastAdTagUri;
  }

  void setVastAdTagUri(String vastAdTagUri) {
    this.vastAdTagUri = vastAdTagUri;
  }

  double getTimeout() {
    return timeout;
  }

  void setTimeout(double timeout) {
    this.timeout = timeout;
  }
}
