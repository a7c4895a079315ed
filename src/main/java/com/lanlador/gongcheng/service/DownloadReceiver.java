/*
 * Keeps per-download details in static maps keyed by the download id as a string, and when
 * DownloadManager broadcasts a finished download it opens the stored file with a view intent.
 * Callers must register the file and its details through the setters before the broadcast arrives,
 * and onReceive reads them back with the matching getters. If no app can open the file and the
 * current screen is one of the two project source activities, it opens FileSendActivity with the
 * stored url, name, size, project id and standard flag instead.
 */
package com.lanlador.gongcheng.service;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.ui.activity.doorWay.FileSendActivity;
import com.lanlador.gongcheng.ui.activity.doorWay.ProjectReferSourceActivity;
import com.lanlador.gongcheng.ui.activity.doorWay.ProjectSourceActivity;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DownloadReceiver extends BroadcastReceiver {
    /**
     * Static so that entries set before the broadcast are visible to whichever receiver instance
     * handles it; keys are the id in decimal, e.g. download 42 is stored under "42".
     */
    static HashMap<String, File> ids = new HashMap<>();
    static HashMap<String, String> urls = new HashMap<>();
    static HashMap<String, String> names = new HashMap<>();
    static HashMap<String, String> sizes = new HashMap<>();
    static HashMap<String, String> projectIds = new HashMap<>();
    static HashMap<String, Boolean> standards = new HashMap<>();


    public static void setIds(String id, File file) {
        ids.put(id, file);
    }

    public static void setUrl(String id, String url) {
        urls.put(id, url);
    }

    public static void setName(String id, String name) {
        names.put(id, name);
    }

    public static void setSize(String id, String size) {
        sizes.put(id, size);
    }

    public static void setProjectId(String id, String project_id) {
        projectIds.put(id, project_id);
    }



    public static void setStandards(String id, boolean standard) {
        standards.put(id, standard);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is -1 when the extra is missing, so unless something was stored under "-1" the
        // file lookup below finds nothing and the method returns.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        File myFile = getIds("" + id);
        // Downloads never registered through setIds are ignored and open nothing.
        if (myFile == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            //判读版本是否在7.0以上
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.lanlador.gongcheng.fileprovider", myFile);
            i.setData(contentUri);
        } else {
            i.setData(Uri.fromFile(myFile));
        }
        // Posted before the viewer starts, so subscribers dismiss their file UI whether or not
        // opening succeeds.
        EventBus.getDefault().post("file_dismiss");
        try {
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            Activity activity = AppManager.getAppManager().currentActivity();
            // On any other screen the failure only prints the stack trace.
            if (activity instanceof ProjectSourceActivity || activity instanceof ProjectReferSourceActivity) {
                String url = getUrls("" + id);
                String name = getName("" + id);
                String size = getSize("" + id);
                String project_id = getProjectId("" + id);
                boolean standard = getsStandards("" + id);

                Intent intent1 = new Intent(context, FileSendActivity.class);
                intent1.putExtra("url", url);
                intent1.putExtra("name", name);
                intent1.putExtra("size", size);
                intent1.putExtra("project_id", project_id);
                intent1.putExtra("standard", standard);

                context.startActivity(intent1);
            }
        }


    }

    public static File getIds(String id) {
        return ids.get(id);
    }

    public static String getUrls(String id) {
        return urls.get(id);
    }

    public static String getName(String id) {
        return names.get(id);
    }

    public static String getSize(String id) {
        return sizes.get(id);
    }

    public static String getProjectId(String id) {
        return projectIds.get(id);
    }


    public static boolean getsStandards(String id) {
        return standards.get(id);
    }
}
