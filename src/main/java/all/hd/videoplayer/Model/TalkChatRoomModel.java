/*
 * One chat room entry: a name, an online text and the drawable resource id of its picture, set
 * only by the constructor and read through getters.
 */
package all.hd.videoplayer.Model;

public class TalkChatRoomModel {
    private String name;
    private String online;
    private int drawableId;

    public TalkChatRoomModel(String name, String online, int drawableId) {
        this.name = name;
        this.online = online;
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
