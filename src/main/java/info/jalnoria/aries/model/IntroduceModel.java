package info.jalnoria.aries.model;

/**
 * 小区介绍中的一位物业人员
 */
public class IntroduceModel {
}
