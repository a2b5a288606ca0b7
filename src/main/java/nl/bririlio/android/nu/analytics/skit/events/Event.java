/*
 * Base for serializable analytics events that carry user info, Leiki data, custom key-value
 * parameters per backend and the list of backends allowed to receive the event. Parameters added
 * under ALL act as defaults, and a backend's own map overrides them when parameters are read for
 * that backend.
 */
package nl.bririlio.android.nu.analytics.skit.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.UserInfoParameter;
import nl.bririlio.android.nu.analytics.skit.models.SKLeikiInformation;

public abstract class Event implements Serializable {

    private static final long serialVersionUID = 524563578562572L;

    private UserInfoParameter info;

    private SKLeikiInformation leikiInformation;

    private Map<BackendType, Map<String, String>> customParameters = new HashMap<>();

    /**
     * Defaults to ALL, so a new event may go to every backend.
     */
    private List<BackendType> backendTypesToSend = new ArrayList<>(Collections.singletonList(BackendType.ALL));

    public UserInfoParameter getInfo() {
        return info;
    }

    public void setInfo(UserInfoParameter info) {
        this.info = info;
    }

    public SKLeikiInformation getLeikiInformation() {
        return leikiInformation;
    }

    public void setLeikiInformation(SKLeikiInformation leikiInformation) {
        this.leikiInformation = leikiInformation;
    }

    /**
     * True when the query is ALL, when ALL is allowed, or when the type is listed; after
     * setAllowedBackendTypes(X), a query for another type Y is false and a query for ALL stays
     * true.
     */
    public boolean canSendForBackendType(BackendType backendType) {
        return backendType == BackendType.ALL
                || backendTypesToSend.contains(BackendType.ALL)
                || backendTypesToSend.contains(backendType);
    }

    public void setAllowedBackendTypes(BackendType... types) {
        backendTypesToSend.clear();
        // A null array restores the default ALL, but an empty one leaves the list empty, so only
        // queries for ALL pass.
        if(types == null) {
            backendTypesToSend.add(BackendType.ALL);
            return;
        }
        backendTypesToSend.addAll(Arrays.asList(types));
    }

    public Map<String, String> getCustomParameters() {
        return getCustomParameters(BackendType.ALL);
    }

    public Map<String, String> getCustomParameters(BackendType backendType) {
        return getCustomParameters(backendType, false);
    }

    public Map<String, String> getCustomParameters(BackendType backendType, boolean raw) {
        // Returns the stored map itself, which is null when nothing was added for that type.
        if(raw) {
            return customParameters.get(backendType);
        }

        final Map<String, String> mapForAll = customParameters.get(BackendType.ALL);
        // For ALL the stored map is returned without a copy, so it may be null and changing it
        // changes the event.
        if (backendType == BackendType.ALL) {
            return mapForAll;
        }

        final Map<String, String> mergedCustomParameterMap = new HashMap<>();
        if (mapForAll != null && !mapForAll.isEmpty()) {
            mergedCustomParameterMap.putAll(mapForAll);
        }

        final Map<String, String> customParameterMapForBackendType = customParameters.get(backendType);
        if (customParameterMapForBackendType != null && !customParameterMapForBackendType.isEmpty()) {
            // Backend-specific entries are put last and win on shared keys: ALL {a=1, b=2} with
            // the type's map {b=3} gives {a=1, b=3}.
            mergedCustomParameterMap.putAll(customParameterMapForBackendType);
        }
        return mergedCustomParameterMap;
    }

    public void addCustomParameter(String key, String value){
        addCustomParameter(BackendType.ALL, key, value);
    }

    public void addCustomParameter(BackendType backendType, String key, String value){
        // Creates a map the first time a type is used; a duplicate key replaces its old value.
        Map<String, String> mapForBackendType = customParameters.get(backendType);

        if(mapForBackendType == null) {
            mapForBackendType = new HashMap<>();
        }

        mapForBackendType.put(key, value);

        customParameters.put(backendType, mapForBackendType);
    }

}
