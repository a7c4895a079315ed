/*
 * Inherits every androidx FileProvider behaviour unchanged; the class adds nothing of its own.
 */
package com.lanlador.gongcheng.provinder;

import androidx.core.content.FileProvider;

public class DownLoadFileProvider extends FileProvider {
}
