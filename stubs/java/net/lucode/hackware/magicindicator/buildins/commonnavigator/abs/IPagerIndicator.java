package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator (not served here): the type of a navigator's drawn indicator; the app supplies none, so nothing is drawn. */
public interface IPagerIndicator {
}
