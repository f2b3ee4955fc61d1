package com.welritix.linechart;

/**
 * 自定义线型图控件主要属性
 */
public final class R {
	private R() {}

	public static final class attr {
		public static final int horizontal_grid = 0x7f0402a2;	// 是否显示横向网格
		public static final int horizontal_grid_color = 0x7f0402a3;
		public static final int horizontal_grid_step = 0x7f0402a4;
		public static final int horizontal_grid_sublines = 0x7f0402a5;
		public static final int horizontal_grid_sublines_color = 0x7f0402a6;
		public static final int horizontal_grid_sublines_count = 0x7f0402a7;
		public static final int horizontal_grid_sublines_thikness = 0x7f0402a8;
		public static final int horizontal_grid_thikness = 0x7f0402a9;
		public static final int horizontal_values = 0x7f0402ab;
		public static final int horizontal_values_color = 0x7f0402ac;
		public static final int horizontal_values_size = 0x7f0402ad;
		public static final int vertical_grid = 0x7f04069e;
		public static final int vertical_grid_color = 0x7f04069f;
		public static final int vertical_grid_step = 0x7f0406a0; 	// 纵向网格的步长
		public static final int vertical_grid_sublines = 0x7f0406a1; // 是否绘制纵向网格子格线
		public static final int vertical_grid_sublines_color = 0x7f0406a2; // 纵向网格子格线颜色
		public static final int vertical_grid_sublines_count = 0x7f0406a3; // 子格线数
		public static final int vertical_grid_sublines_thikness = 0x7f0406a4; // 子格线厚度
		public static final int vertical_grid_thikness = 0x7f0406a5; // 纵向格线厚度
		public static final int vertical_values = 0x7f0406a6;		// 是否绘制纵坐标轴文字
		public static final int vertical_values_color = 0x7f0406a7; // 纵坐标轴文字颜色
		public static final int vertical_values_size = 0x7f0406a8;  // 纵坐标轴文字大小
		private attr(){}
	}

	public static final class drawable {

		//位图id
		public static final int ic_launcher = 0x7f0801ef;
		public static final int shoptext_bg = 0x7f08039b;

		private drawable(){}
	}

	public static final class styleable {
		public static final int[] LineChartView = {
				0x7f0402a2, 0x7f0402a3, 0x7f0402a4, 0x7f0402a5,
				0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9,
				0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f04069e,
				0x7f04069f, 0x7f0406a0, 0x7f0406a1, 0x7f0406a2,
				0x7f0406a3, 0x7f0406a4, 0x7f0406a5, 0x7f0406a6,
				0x7f0406a7, 0x7f0406a8
		};
		public static final int LineChartView_horizontal_grid = 0;
		public static final int LineChartView_horizontal_grid_color = 1;
		public static final int LineChartView_horizontal_grid_step = 2;
		public static final int LineChartView_horizontal_grid_sublines = 3;
		public static final int LineChartView_horizontal_grid_sublines_color = 4;
		public static final int LineChartView_horizontal_grid_sublines_count = 5;
		public static final int LineChartView_horizontal_grid_sublines_thikness = 6;
		public static final int LineChartView_horizontal_grid_thikness = 7;
		public static final int LineChartView_horizontal_values = 8;
		public static final int LineChartView_horizontal_values_color = 9;
		public static final int LineChartView_horizontal_values_size = 10;
		public static final int LineChartView_vertical_grid = 11;
		public static final int LineChartView_vertical_grid_color = 12;
		public static final int LineChartView_vertical_grid_step = 13;
		public static final int LineChartView_vertical_grid_sublines = 14;
		public static final int LineChartView_vertical_grid_sublines_color = 15;
		public static final int LineChartView_vertical_grid_sublines_count = 16;
		public static final int LineChartView_vertical_grid_sublines_thikness = 17;
		public static final int LineChartView_vertical_grid_thikness = 18;
		public static final int LineChartView_vertical_values = 19;
		public static final int LineChartView_vertical_values_color = 20;
		public static final int LineChartView_vertical_values_size = 21;
		private styleable(){}
	}

}//end R class
