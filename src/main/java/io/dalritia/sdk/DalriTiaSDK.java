/*
 * Assembles the SDK's entry object: a Builder fills one SDKConfiguration with a client, a security
 * source, a server URL and retry settings, and build() supplies defaults and normalizes the URL.
 * The private constructor passes that same configuration to six sub-clients, which the accessors
 * return, and calls initialize() only after all of them hold it.
 */
package io.dalritia.sdk;

import io.dalritia.sdk.models.components.Security;
import io.dalritia.sdk.utils.HTTPClient;
import io.dalritia.sdk.utils.RetryConfig;
import io.dalritia.sdk.utils.SpeakeasyHTTPClient;
import io.dalritia.sdk.utils.Utils;

import java.util.Map;
import java.util.Optional;

public class DalriTiaSDK {

    /**
     * Base URLs selectable by serverIndex; entry 0 is also the fallback when no URL was set.
     */
    public static final String[] SERVERS = {
        "https://v1.dalritia.io/live",
    };
    
    private final StartLiveStream startLiveStream;
    
    private final ManageLiveStream manageLiveStream;

    
    private final Playback playback;

    private final SimulcastStream simulcastStream;

    private final InputVideo inputVideo;

    private final ManageVideos manageVideos;

    public StartLiveStream startLiveStream() {
        return startLiveStream;
    }

    public ManageLiveStream manageLiveStream() {
        return manageLiveStream;
    }

    public Playback playback() {
        return playback;
    }
    
    public SimulcastStream simulcastStream() {
        return simulcastStream;
    }

    public InputVideo inputVideo() {
        return inputVideo;
    }

    public ManageVideos manageVideos() {
        return manageVideos;
    }

    private final SDKConfiguration sdkConfiguration;

    /**
     * Setters write straight into the configuration and return the builder, so a later call for
     * the same setting overwrites an earlier one.
     */
    public static class Builder {
 
        private final SDKConfiguration sdkConfiguration = new SDKConfiguration();
  
        private Builder() {}
  
        public Builder client(HTTPClient client) {
            sdkConfiguration.defaultClient = client;
            return this;
        }
  
        public Builder security(Security security) {
            sdkConfiguration.securitySource = SecuritySource.of(security);
            return this;
        }

        public Builder securitySource(SecuritySource securitySource) {
            sdkConfiguration.securitySource = securitySource;
            return this;
        }

        public Builder serverURL(String serverUrl) {
            sdkConfiguration.serverUrl = serverUrl;
            return this;
        }

        /**
         * Stores the result of Utils.templateUrl(serverUrl, params) rather than the raw string;
         * neither serverURL form changes serverIdx.
         */
        public Builder serverURL(String serverUrl, Map<String, String> params) {
            sdkConfiguration.serverUrl = Utils.templateUrl(serverUrl, params);
            return this;
        }

        /**
         * With SERVERS holding one entry, only 0 is valid; any other index, negative or positive,
         * throws ArrayIndexOutOfBoundsException.
         */
        public Builder serverIndex(int serverIdx) {
            sdkConfiguration.serverIdx = serverIdx;
            sdkConfiguration.serverUrl = SERVERS[serverIdx];
            return this;
        }

        public Builder retryConfig(RetryConfig retryConfig) {
            // Optional.of throws NullPointerException for a null argument.
            sdkConfiguration.retryConfig = Optional.of(retryConfig);
            return this;
        }
  
        public DalriTiaSDK build() {
            if (sdkConfiguration.defaultClient == null) {
                sdkConfiguration.defaultClient = new SpeakeasyHTTPClient();
            }
            // When no source was set, one wrapping null is created, so the configuration's
            // security source itself is not null after build().
            if (sdkConfiguration.securitySource == null) {
                sdkConfiguration.securitySource = SecuritySource.of(null);
            }
  
            // A null, empty or whitespace-only URL such as "  " falls back to SERVERS[0] and
            // resets serverIdx to 0.
            if (sdkConfiguration.serverUrl == null || sdkConfiguration.serverUrl.isBlank()) { 
                sdkConfiguration.serverUrl = SERVERS[0];
                sdkConfiguration.serverIdx = 0;
            }
  
            // Removes only one trailing slash: a URL ending in "/base/" ends in "/base"
            // afterwards, while one ending in "//" keeps a single slash.
            if(sdkConfiguration.serverUrl.endsWith("/")) {
                sdkConfiguration.serverUrl = sdkConfiguration.serverUrl.substring(0, sdkConfiguration.serverUrl.length() - 1);
            }
            
            return new DalriTiaSDK(sdkConfiguration);
       }
    }
    
    public static Builder builder() {
        return new Builder();
    }
    

    private DalriTiaSDK(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
        this.startLiveStream = new StartLiveStream(sdkConfiguration);
        this.manageLiveStream = new ManageLiveStream(sdkConfiguration);
        this.playback = new Playback(sdkConfiguration);
        this.simulcastStream = new SimulcastStream(sdkConfiguration);
        this.inputVideo = new InputVideo(sdkConfiguration);
        this.manageVideos = new ManageVideos(sdkConfiguration);
        
        this.sdkConfiguration.initialize();
    }
}
