package prj.chameleon.channelapi;

/** The channel's settings that the game hands to an adapter. */
public class ChannelConfig {
    public boolean landscape;
}
