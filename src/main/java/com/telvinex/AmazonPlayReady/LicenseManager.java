/*
 * Drives a PlayReady DRM plug-in through a DrmManagerClient, selected by its MIME type, to start
 * and stop the DRM stack, build license challenges, install license responses, check rights, read
 * constraints and remove licenses. Requests are DrmInfoRequests whose Header attribute carries
 * either a stack command string or a protection header, and the plug-in's replies come back as raw
 * bytes from DrmInfo.getData(). initPlayReadyDrmStack caches the session ID from the reply in
 * mDrmSessionID, so later calls return it without contacting the plug-in. License operations
 * address a license by a path that getPRLicPath builds from a key ID. The client's error, event
 * and info callbacks are routed to this object and are only logged.
 */
package com.telvinex.AmazonPlayReady;

import android.content.ContentValues;
import android.content.Context;
import android.drm.DrmErrorEvent;
import android.drm.DrmEvent;
import android.drm.DrmInfo;
import android.drm.DrmInfoEvent;
import android.drm.DrmInfoRequest;
import android.drm.DrmManagerClient;
import android.drm.DrmStore;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class LicenseManager implements DrmManagerClient.OnErrorListener, DrmManagerClient.OnEventListener,
        DrmManagerClient.OnInfoListener
{
    private static final String TAG = "@@@AmznPRLicMgr";

    /**
     * Every request and DrmInfo carries this MIME type so that DrmManagerClient routes it to the
     * PlayReady plug-in.
     */
    private static final String MIME = "application/vnd.ms-playready.media.pyv";
    /**
     * Requests use this attribute name to pass either a stack command or a protection header.
     */
    private static final String HEADER_KEY = "Header";
    /**
     * processLicenseResponse uses this attribute name to carry the server's license response.
     */
    private static final String RESPONSE_KEY = "Response";
    private static final String STACK_INIT = "EnterPersistentTZMode";
    private static final String STACK_UNINIT = "LeavePersistentTZMode";
    /**
     * These two names are passed in place of a key ID, so a removal targets all licenses or all
     * expired ones through the same path format.
     */
    private static final String ALL_LIC = "AllLicenses";
    private static final String EXPIRE_LIC = "AllExpiredLicenses";

    private DrmManagerClient mDrmMgrClient = null;
    /**
     * Zero means no session has been set up; only a positive parsed ID is ever stored here.
     */
    private int mDrmSessionID = 0;

    /**
     * Registering the listeners here routes plug-in errors, events and info messages to onError,
     * onEvent and onInfo for the whole life of this object.
     */
    public LicenseManager(Context ctx)
    {
        mDrmMgrClient = new DrmManagerClient(ctx);
        mDrmMgrClient.setOnErrorListener(this);
        mDrmMgrClient.setOnEventListener(this);
        mDrmMgrClient.setOnInfoListener(this);
    }

    /**
     * Returns the cached ID if one exists. Otherwise it sends the start command, parses the reply,
     * and returns 0 when there is no reply or the reply cannot be used.
     */
    public int initPlayReadyDrmStack()
    {
        if(mDrmSessionID != 0)
        {
            return mDrmSessionID;
        }

        DrmInfoRequest drmInfoRequest = new DrmInfoRequest(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, MIME);
        drmInfoRequest.put(HEADER_KEY, STACK_INIT);

        DrmInfo drmInfo = mDrmMgrClient.acquireDrmInfo(drmInfoRequest);
        // With no reply the ID stays 0, which callers see as failure.
        if(drmInfo == null)
        {
            return mDrmSessionID;
        }

        byte[] data = drmInfo.getData();
        Log.v(TAG, "initPlayReadyDrmStack data.length is " + data.length);
        // The bytes are decoded with the platform default charset, then trimmed and upper-cased so
        // that the FF prefix check matches either case.
        String str = new String(data).trim();
        str = str.toUpperCase();
        // a reply starting with "8" or "FF" is an error code; otherwise chars 4..8 hold the session ID
        if(!str.startsWith("8") && !str.startsWith("FF"))
        {
            // Example: the reply XXXX0042 gives 0042, which parses to 42 and is cached. A reply
            // shorter than eight characters makes substring throw StringIndexOutOfBoundsException,
            // and this method does not catch it.
            String subStr = str.substring(4, 8);
            try
            {
                int val = Integer.parseInt(subStr);
                // Zero and negative values are rejected, so mDrmSessionID keeps 0 as its
                // not-initialised value.
                if(val > 0)
                {
                    mDrmSessionID = val;
                }
                else
                {
                    Log.e(TAG, "Invalid DRM session ID " + subStr);
                }
            }
            catch(NumberFormatException e)
            {
                Log.e(TAG, "Invalid DRM session ID " + subStr);
            }
        }
        else
        {
            Log.e(TAG, "acquireDrmInfo failed to get DRM session ID, error = " + str);
        }

        return mDrmSessionID;
    }

    /**
     * Sends the stop command and returns a status decoded from the reply. It returns 0 when there
     * is no reply or the reply is not exactly 10 bytes. mDrmSessionID is left unchanged.
     */
    public int uninitPlayReadyDrmStack()
    {
        Log.v(TAG, "calling uninitPlayReadyDrmStack");

        int ret = 0;
        DrmInfoRequest drmInfoRequest = new DrmInfoRequest(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, MIME);
        drmInfoRequest.put(HEADER_KEY, STACK_UNINIT);

        DrmInfo drmInfo = mDrmMgrClient.acquireDrmInfo(drmInfoRequest);
        if(drmInfo != null)
        {
            byte[] data = drmInfo.getData();
            if(data.length == 10)
            {
                // Bytes 4..7 form a big-endian 32-bit value. Masking with 0xFF stops a byte such
                // as 0x80 from sign-extending to -128. Example: 00 00 01 2C gives
                // ((0*256+0)*256+1)*256+44 = 300.
                for(int i = 4; i < 8; ++ i)
                {
                    if(i > 4)
                        ret = ret << 8;
                    ret = ret + (data[i] & 0xFF);
                }
            }
        }

        return ret;
    }

    /**
     * Builds the license path for the key ID and asks the client about PLAY rights; the result is
     * a DrmStore.RightsStatus value.
     */
    public int checkRightStatus(String kid)
    {
        String licId = getPRLicPath(kid);
        return mDrmMgrClient.checkRightsStatus(licId, DrmStore.Action.PLAY);
    }

    /**
     * Returns the raw challenge bytes from the plug-in, or null when there is no reply or the
     * reply is the 10-byte error form.
     */
    public byte[] generateLicenseChallenge(String header)
    {
        // The protection header travels under the same Header attribute that the stack commands
        // use.
        DrmInfoRequest drmInfoRequest = new DrmInfoRequest(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, MIME);
        drmInfoRequest.put(HEADER_KEY, header);

        DrmInfo drmInfo = mDrmMgrClient.acquireDrmInfo(drmInfoRequest);
        if(drmInfo == null)
        {
            return null;
        }

        byte[] challenge = drmInfo.getData();

        // a 10-byte reply carries an error code instead of a challenge
        if(challenge.length == 10)
        {
            int ret = 0;
            for(int i = 4; i < 8; ++ i)
            {
                if(i > 4)
                    ret = ret << 8;
                ret = ret + challenge[i];
            }

            return null;
        }

        // A reply of any length other than 10, including an empty one, is returned as the
        // challenge.
        return challenge;
    }

    /**
     * The response string travels in the Response attribute, and the data array is a single zero
     * byte. Returns the client's status, where DrmManagerClient.ERROR_NONE (0) means success.
     */
    public int processLicenseResponse(String response)
    {
        DrmInfo drmInfo = new DrmInfo(DrmInfoRequest.TYPE_RIGHTS_ACQUISITION_INFO, new byte[1], MIME);
        drmInfo.put(RESPONSE_KEY, response);
        return mDrmMgrClient.processDrmInfo(drmInfo);
    }

    /**
     * Returns the client's constraint values for this key ID's license under the DEFAULT action.
     */
    public ContentValues getLicenseDetails(String kid)
    {
        String licId = getPRLicPath(kid);
        ContentValues cv = mDrmMgrClient.getConstraints(licId, DrmStore.Action.DEFAULT);
        return cv;
    }

    /**
     * Parses the protection header to get its key ID. Returns -2000 when parsing fails, the same
     * value deleteLicenseInternal returns when there is no client.
     */
    public int deleteLicense(String header)
    {
        AmznPlayReadyProtectionHeader playReadyHeader = new AmznPlayReadyProtectionHeader(header);
        if(!playReadyHeader.isRead())
        {
            return -2000;
        }

        return deleteLicenseInternal(playReadyHeader.getKID());
    }

    public int deleteAllLicenses()
    {
        return deleteLicenseInternal(ALL_LIC);
    }

    public int deleteExpiredLicenses()
    {
        return deleteLicenseInternal(EXPIRE_LIC);
    }

    /**
     * Returns the status from removeRights, or -2000 when no client exists.
     */
    private int deleteLicenseInternal(String kid)
    {
        int ret = 0;
        if (mDrmMgrClient == null)
        {
            ret = -2000;
        }
        else
        {
            String licId = getPRLicPath(kid);
            ret = mDrmMgrClient.removeRights(licId);
        }

        return ret;
    }

    /**
     * Wraps the key ID between a playready scheme prefix and a .playready suffix. Every license
     * operation uses this form, so changing it changes how all licenses are addressed.
     */
    private String getPRLicPath(String kid)
    {
        return "playready://" + kid + ".playready";
    }

    private byte[] getDebugLicenseChallenge()
    {
        byte[] data = null;

        try
        {
            File file = new File("/sdcard/license_challenge");
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(
                    fileReader);
            StringBuffer stringBuffer = new StringBuffer();
            String line;
            while ((line = bufferedReader.readLine()) != null)
                stringBuffer.append(line);
            fileReader.close();

            data = stringBuffer.toString().getBytes();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * The error is only logged; it changes no state and no return value.
     */
    public void onError(DrmManagerClient client, DrmErrorEvent event)
    {
// todo - add any meaningful remediation here
        Log.v(TAG, "DrmManagerClient onError");
    }

    public void onEvent(DrmManagerClient client, DrmEvent event)
    {
// todo - add any meaningful remediation here
        Log.v(TAG, "DrmManagerClient onEvent " + event);

        // Each branch only logs; no case changes the object's state.
        switch(event.getType())
        {
        case DrmEvent.TYPE_ALL_RIGHTS_REMOVED:
            Log.v(TAG, "DrmManagerClient onEvent DrmEvent.TYPE_ALL_RIGHTS_REMOVED");
            break;

        case DrmEvent.TYPE_DRM_INFO_PROCESSED:
            Log.v(TAG, "DrmManagerClient onEvent DrmEvent.TYPE_DRM_INFO_PROCESSED");
            break;

        default:
            Log.v(TAG, "DrmManagerClient onEvent unknown event");
            break;
        }
    }

    public void onInfo(DrmManagerClient client, DrmInfoEvent event)
    {
// todo - add any meaningful remediation here
        Log.v(TAG, "DrmManagerClient onInfo " + event);

        // Each branch only logs, so installed or removed rights reported here leave mDrmSessionID
        // and all other state unchanged.
        switch(event.getType())
        {
        case DrmInfoEvent.TYPE_ALREADY_REGISTERED_BY_ANOTHER_ACCOUNT:
            Log.v(TAG, "DrmManagerClient onInfo DrmInfoEvent.TYPE_ALREADY_REGISTERED_BY_ANOTHER_ACCOUNT");
            break;

        case DrmInfoEvent.TYPE_REMOVE_RIGHTS:
            Log.v(TAG, "DrmManagerClient onInfo DrmInfoEvent.TYPE_REMOVE_RIGHTS");
            break;

        case DrmInfoEvent.TYPE_RIGHTS_INSTALLED:
            Log.v(TAG, "DrmManagerClient onInfo DrmInfoEvent.TYPE_RIGHTS_INSTALLED");
            break;

        case DrmInfoEvent.TYPE_WAIT_FOR_RIGHTS:
            Log.v(TAG, "DrmManagerClient onInfo DrmInfoEvent.TYPE_WAIT_FOR_RIGHTS");
            break;

        case DrmInfoEvent.TYPE_ACCOUNT_ALREADY_REGISTERED:
            Log.v(TAG, "DrmManagerClient onInfo DrmInfoEvent.TYPE_ACCOUNT_ALREADY_REGISTERED");
            break;

        case DrmInfoEvent.TYPE_RIGHTS_REMOVED:
            Log.v(TAG, "DrmManagerClient onInfo DrmInfoEvent.TYPE_RIGHTS_REMOVED");
            break;

        default:
            Log.v(TAG, "DrmManagerClient onInfo unknown info");
            break;
        }
    }
}
