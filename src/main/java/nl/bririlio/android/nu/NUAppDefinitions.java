/*
 * Keeps the application configuration model in a static field and persists it to the app-private
 * file appconfig.cache as marshalled Parcel bytes. The getter loads from that file only while the
 * field is null, so the first successful read is reused for the life of the process; the setter
 * updates memory first and then rewrites the file.
 */
package nl.bririlio.android.nu;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

public class NUAppDefinitions
{
    private static NUApplicationConfigurationModel applicationConfiguration = null;

    /**
     * On an IOException, including a missing file, the stack trace is printed and null is
     * returned, so the next call tries the file again.
     */
    public static NUApplicationConfigurationModel getApplicationConfiguration()
    {
        if (applicationConfiguration == null)
        {
            FileInputStream fis = null;
            Parcel p = null;
            try
            {
                String localFilename = "appconfig.cache";
                fis = NUApplication.getAppContext().openFileInput(localFilename);
                int avail = fis.available();
                int pos = 0;
                // The buffer starts at the size available() reports and grows when more bytes are
                // reported than fit; for example, 100 available bytes fill the buffer, and a later
                // report of 50 more makes a 150-byte copy.
                byte[] data = new byte[avail];
                for (; ; )
                {
                    int amt = fis.read(data, pos, data.length - pos);
                    // A read into a full buffer asks for zero bytes and returns 0, which ends the
                    // loop.
                    if (amt <= 0) break;
                    pos += amt;
                    avail = fis.available();
                    if (avail > (data.length - pos))
                    {
                        byte[] newData = new byte[pos + avail];
                        System.arraycopy(data, 0, newData, 0, pos);
                        data = newData;
                    }
                }

                p = Parcel.obtain();
                p.unmarshall(data, 0, data.length);
                // unmarshall leaves the position at the end of the data, so it is reset to 0
                // before the model is read back.
                p.setDataPosition(0);

                fis.close();

                applicationConfiguration = p.readParcelable(NUApplicationConfigurationModel.class.getClassLoader());
            } catch (IOException e)
            {
                e.printStackTrace();
            } finally
            {
                if (p != null) p.recycle();
                if (fis != null)
                {
                    try
                    {
                        fis.close();
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        return applicationConfiguration;
    }

    public static void setApplicationConfiguration(NUApplicationConfigurationModel applicationConfiguration)
    {
        // Memory is updated before the write, so a failed write still leaves the new model in use
        // until the process ends.
        NUAppDefinitions.applicationConfiguration = applicationConfiguration;

        FileOutputStream fos = null;
        Parcel p = null;
        try {
            String localFilename = "appconfig.cache";
            fos = NUApplication.getAppContext().openFileOutput(localFilename, Context.MODE_PRIVATE);

            p = Parcel.obtain();
            p.writeParcelable(applicationConfiguration, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

            fos.write(p.marshall());
            fos.flush();
            fos.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            if (p != null) p.recycle();
            if (fos != null)
            {
                try
                {
                    fos.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
