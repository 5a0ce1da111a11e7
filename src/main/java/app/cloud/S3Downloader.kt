package app.cloud

/** The cloud downloader is registered under this name. */
typealias S3Downloader = CloudDownloader
