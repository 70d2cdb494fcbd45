package unnamed

import java.io.File

/**
 * One queued upload. A retry is a copy with attempts raised, so the id (sent as upload_id) stays
 * the same across attempts.
 */
data class UploadItem(
    @JvmField val file: File,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val id: String,
    @JvmField val attempts: Int,
)
