package com.syvetra.emergencysounds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int blue = 0x7f050008;
        public static final int blue_dark = 0x7f050001;
        public static final int blue_light = 0x7f050000;
        public static final int brown_dark = 0x7f050002;
        public static final int brown_grey_dark = 0x7f050005;
        public static final int brown_grey_light = 0x7f050006;
        public static final int brown_light = 0x7f050003;
        public static final int white = 0x7f050004;
        public static final int white_dark = 0x7f050007;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f020000;
        public static final int sirena = 0x7f020001;
        public static final int stop = 0x7f020002;
    }

    public static final class id {
        public static final int action_settings = 0x7f0a0004;
        public static final int ad = 0x7f0a0001;
        public static final int gridView = 0x7f0a0000;
        public static final int sound_image = 0x7f0a0002;
        public static final int sound_text = 0x7f0a0003;
    }

    public static final class layout {
        public static final int activity_emergency_sounds = 0x7f030000;
        public static final int sound = 0x7f030001;
    }

    public static final class menu {
        public static final int emergency_sounds = 0x7f090000;
    }

    public static final class raw {
        public static final int alarmaavion = 0x7f040000;
        public static final int alarmacoche = 0x7f040001;
        public static final int alarmafabrica = 0x7f040002;
        public static final int alarmahumo = 0x7f040003;
        public static final int alarmaincendios1 = 0x7f040004;
        public static final int alarmaincendios2 = 0x7f040005;
        public static final int alarmanucelar = 0x7f040006;
        public static final int alarmaparquebomberos = 0x7f040007;
        public static final int alarmapeep = 0x7f040008;
        public static final int alarmaproximidad = 0x7f040009;
        public static final int alarmareloj = 0x7f04000a;
        public static final int alarmasalvacostas = 0x7f04000b;
        public static final int alarmatornado = 0x7f04000c;
        public static final int ambulancia = 0x7f04000d;
        public static final int buzzer = 0x7f04000e;
        public static final int cochebomberos = 0x7f04000f;
        public static final int cochebomberos1 = 0x7f040010;
        public static final int cochebomberos2 = 0x7f040011;
        public static final int cochebomberos3 = 0x7f040012;
        public static final int cochepolicia1 = 0x7f040013;
        public static final int codigomorse = 0x7f040014;
        public static final int fuegoguardianaval = 0x7f040015;
        public static final int persecucionpolicia = 0x7f040016;
        public static final int salvacostas1 = 0x7f040017;
        public static final int salvacostas2 = 0x7f040018;
        public static final int salvacostas3 = 0x7f040019;
        public static final int salvacostas4 = 0x7f04001a;
        public static final int salvacostas5 = 0x7f04001b;
        public static final int sirena = 0x7f04001c;
        public static final int sirenaalien = 0x7f04001d;
    }

    public static final class string {
        public static final int action_settings = 0x7f070001;
        public static final int alien = 0x7f070020;
        public static final int ambulancia = 0x7f070010;
        public static final int app_name = 0x7f070000;
        public static final int avion = 0x7f070003;
        public static final int buzzer = 0x7f070011;
        public static final int coche = 0x7f070004;
        public static final int cocheBomberos1 = 0x7f070012;
        public static final int cocheBomberos2 = 0x7f070013;
        public static final int cocheBomberos3 = 0x7f070014;
        public static final int cocheBomberos4 = 0x7f070015;
        public static final int cochepolicia = 0x7f070016;
        public static final int fabrica = 0x7f070005;
        public static final int fuego1 = 0x7f070007;
        public static final int fuego2 = 0x7f070008;
        public static final int hello_world = 0x7f070002;
        public static final int humo = 0x7f070006;
        public static final int morse = 0x7f070017;
        public static final int naval = 0x7f070018;
        public static final int nuclear = 0x7f070009;
        public static final int parqueBomberos = 0x7f07000a;
        public static final int peep = 0x7f07000b;
        public static final int persecucion = 0x7f070019;
        public static final int proximidad = 0x7f07000c;
        public static final int reloj = 0x7f07000d;
        public static final int salvacostas = 0x7f07000e;
        public static final int salvacostas1 = 0x7f07001a;
        public static final int salvacostas2 = 0x7f07001b;
        public static final int salvacostas3 = 0x7f07001c;
        public static final int salvacostas4 = 0x7f07001d;
        public static final int salvacostas5 = 0x7f07001e;
        public static final int siren = 0x7f07001f;
        public static final int sound = 0x7f070021;
        public static final int tornado = 0x7f07000f;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
    }
}
