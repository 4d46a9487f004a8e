// Stand-in for the ad SDK material meta (the ad's creative data).
package ads.model;

import ads.template.TemplateInfo;
import ads.vast.VastInfo;

public class MaterialMeta extends AdInfo {
    public ClickArea clickArea;
    public VastInfo vastInfo;
    public AppInfo appInfo;
    public ImageInfo icon;
    public TemplateInfo renderInfo;
    public String cid, logExtra, materialUrl, title, description, extraInfo, callToAction, endCardUrl, playableExtra;
    public int interactionType, showMode, slotId, playableShowDelay, videoDuration, endCardShowDelay, closeStyle;
    public float aspectRatio;
    public boolean vast, interactive, playableLoading, loadingTimeout, playableEndCard, muteOnEnd, finishDirectly, skipTimeTrack, noEndCard;
    public VastInfo getVastInfo() { return vastInfo; }
    public boolean hasPlayableLoading() { return playableLoading; }
    public float getAspectRatio() { return aspectRatio; }
    public String getMaterialUrl() { return materialUrl; }
    public boolean isInteractive() { return interactive; }
    public boolean isVast() { return vast; }
    public int getSlotId() { return slotId; }
    public String getExtraInfo() { return extraInfo; }
    public String getCallToAction() { return callToAction; }
    public int getVideoDuration() { return videoDuration; }
    public boolean shouldFinishDirectly() { return finishDirectly; }
    public int getCloseStyle() { return closeStyle; }
    public static boolean skipTimeTrack(MaterialMeta meta) { return meta.skipTimeTrack; }
    public static boolean hasNoEndCard(MaterialMeta meta) { return meta == null || meta.noEndCard; }
    public static class ClickArea {
        public boolean button, downloadBar, bar, videoArea, bannerTop, bannerBottom;
    }
}
