/*
 * Describes where an uploaded file lives as protocol, host name, port and path strings, all
 * read-only and filled by reflection; hostPort is text, not a number.
 */
package com.torvolia.ketaishangmao.model.bean;

public class UploadFileInfo {

    private String filePath;
    private String hostName;
    private String hostPort;
    private String protocol;

    public String getFilePath() {
        return filePath;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostPort() {
        return hostPort;
    }

    public String getProtocol() {
        return protocol;
    }
}
