package io.flutter.plugin.common;

/** Stand-in for Flutter's MessageCodec. */
public interface MessageCodec {}
