package com.df.framework.dealpicture.loadframe

import com.df.framework.dealpicture.downloadpicture.DownloadPicture

/**
 * The result of a download that no caller waits for (the preview's save to the album): success
 * and failure are both let go.
 */
class DownloadResultCallback : DownloadPicture.ExtendedResultCallback
