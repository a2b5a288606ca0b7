package com.welvelin.dpns.client.android;

import java.util.Set;

/**
 * An interface implemented by classes that need to handle the result of
 * a tags retrieval.
 * 
 */
public interface DPNSTagsRetrieverListener extends DPNSListener<Set<String>> {
}
