package app.cloud

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.lanlanex.groovepads.BuildConfig
import java.io.File
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import org.puredata.core.PdBase

/**
 * Wraps a TransferUtility bound to the bucket chosen by CloudStorageConfig at construction;
 * credentials are fixed for the lifetime of the instance.
 */
class CloudDownloader (private val context: Context,
                              private val cloudStorage: CloudStorageConfig) : AnkoLogger {

    private lateinit var transferUtility: TransferUtility
    private val bucketName = cloudStorage.getBucketName()
    private val credentials: BasicAWSCredentials
    private val s3Client: AmazonS3Client

    init {
        // The native library hands out the S3 key and secret Base64-encoded
        val key = String(android.util.Base64.decode(PdBase.s3Key(), android.util.Base64.DEFAULT))
        // Both values are decoded with the platform default charset; a malformed Base64 string
        // throws here and the instance is never built.
        val secret = String(android.util.Base64.decode(PdBase.s3Secret(), android.util.Base64.DEFAULT))
        credentials = BasicAWSCredentials(key, secret)

        // A static provider means the credentials are never refreshed; a new downloader is needed
        // to pick up different keys.
        s3Client = AmazonS3Client(StaticCredentialsProvider(credentials),ClientConfiguration())
        // A build with a storage endpoint of its own (a local S3-style server) talks to it by path.
        if (BuildConfig.PRESETS_ENDPOINT.isNotEmpty()) {
            s3Client.setEndpoint(BuildConfig.PRESETS_ENDPOINT)
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }

        // The application context is passed so the utility does not hold on to an activity that
        // created this downloader.
        // TransferUtility (2.16) needs its network-loss handler before any transfer runs;
        // the SDK's TransferService would create it, this app starts none.
        TransferNetworkLossHandler.getInstance(context.applicationContext)
        TransferUtility.builder()
            .context(context.applicationContext)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .defaultBucket(bucketName)
            .s3Client(s3Client)
            .build().let { transferUtility = it }
    }

    /**
     * Returns the transfer id, which callers keep so they can cancel later. The object key is
     * always "dirName/fileName", so dirName must not carry a trailing slash.
     */
    fun downloadFile(localFile: File, dirName: String, fileName: String, listener: TransferListener): Int {
        info("GP_PRESET -> downloading -> $dirName/$fileName | ${cloudStorage.getBucketName()}")

        // The bucket is read again here rather than taken from bucketName, so a remote config
        // change after construction affects downloads.
        return transferUtility.download(cloudStorage.getBucketName(), "$dirName/$fileName", localFile).let {
            it.setTransferListener(listener)
            it.id
        }
    }

    fun cancelTransfer(id: Int) {
        // -1 is the "no transfer" marker used by callers, so it is skipped rather than passed to
        // cancel.
        if (id != -1) {
            transferUtility.cancel(id)
        }
    }

    /** The download as its callers name it: see downloadFile. */
    fun download(localFile: File, dirName: String, fileName: String, listener: TransferListener): Int =
        downloadFile(localFile, dirName, fileName, listener)

    /** The cancel as its callers name it: see cancelTransfer. */
    fun cancel(id: Int) = cancelTransfer(id)
}
