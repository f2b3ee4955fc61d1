package com.torvolia.ketaishangmao.util.lableprinter;

/**
 * 打印机指令集：ESC 票据、TSC 标签
 */
public enum PrinterCommand {
    ESC, TSC
}
