/*
 * Builds fixed lists of AnimalsBean entries, one list per category, each entry pairing a Chinese
 * label with an R.mipmap image resource and an R.raw resource of the same base name. Every getter
 * allocates a new ArrayList and new beans on each call, and the class keeps no static state, so no
 * call sees changes made to the result of another. Several categories hold the same resource pair,
 * each as its own object. getAll joins the categories into a single 177-entry list in which each
 * resource pair appears once. Every entry passes false as its last constructor argument.
 */
package com.rallalio.animal.bean;

import com.rallalio.animal.R;

import java.util.ArrayList;

/**
 * A holder for static getters only, with no fields and no caching. Calling the same getter twice
 * builds two independent lists of independent beans, so a caller may sort, remove from or change a
 * returned list without affecting any other list. The price is that each call rebuilds every
 * entry, which for getAll means 177 constructor calls.
 */
public class AnimalDataUtil {

    //水生动物
    public static ArrayList<AnimalsBean> getSCDW() {
        // Builds 10 entries. Two of them share their resource pair with other getters: 海豹 with
        // getYSDW and 普通鸬鹚 with getBirds. getAll takes those two from its wild and bird runs
        // instead, so its aquatic run is only eight entries long.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        // Index 0 here is 海豚, but in getAll's aquatic run 白鲸 comes first and 海豚 second. Code that
        // assumes the two orders match will pick the wrong animal.
        data.add(new AnimalsBean("海豚", R.mipmap.animals_delfin, R.raw.animals_delfin, false));
        // Same label and resources as the first entry of getYSDW, built as a separate object. In
        // getAll this pair sits at index 29, at the start of the wild run.
        data.add(new AnimalsBean("海豹", R.mipmap.animals_foka, R.raw.animals_foka, false));
        data.add(new AnimalsBean("白鲸", R.mipmap.animals_bieluga, R.raw.animals_bieluga, false));
        data.add(new AnimalsBean("天鹅", R.mipmap.animals_labedz, R.raw.animals_labedz, false));
        data.add(new AnimalsBean("虎鲸", R.mipmap.animals_orka, R.raw.animals_orka, false));
        data.add(new AnimalsBean("䴙䴘", R.mipmap.animals_perkoz, R.raw.animals_perkoz, false));
        data.add(new AnimalsBean("企鹅", R.mipmap.animals_pingwin, R.raw.animals_pingwin, false));
        // The label 鲸 uses the wieloryb pair, while 白鲸 and 虎鲸 above use their own bieluga and orka
        // pairs, so all three are distinct resources even though the labels share a character.
        data.add(new AnimalsBean("鲸", R.mipmap.animals_wieloryb, R.raw.animals_wieloryb, false));
        data.add(new AnimalsBean("水獭", R.mipmap.animals_wydra, R.raw.animals_wydra, false));
        // This is the last entry, index 9. It shares the kormoran pair with index 27 of getBirds,
        // which getAll places at index 143 (116 + 27).
        data.add(new AnimalsBean("普通鸬鹚", R.mipmap.animals_kormoran, R.raw.animals_kormoran, false));
        return data;
    }

    //爬虫动物
    public static ArrayList<AnimalsBean> getPXDW() {
        // Builds 7 entries. 龟 also appears in getCw and 变色龙 in getYSDW, each as a separate object.
        // Only 变色龙 is left out of getAll's reptile run.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        // Indexes 0 to 5 here, 壁虎 through 龟, are copied in the same order to getAll indexes 23 to
        // 28. So for these six, the getAll index is this index plus 23.
        data.add(new AnimalsBean("壁虎", R.mipmap.animals_gekon, R.raw.animals_gekon, false));
        data.add(new AnimalsBean("鳄鱼", R.mipmap.animals_krokodyl, R.raw.animals_krokodyl, false));
        data.add(new AnimalsBean("科莫多巨蜥", R.mipmap.animals_waran, R.raw.animals_waran, false));
        data.add(new AnimalsBean("蛇", R.mipmap.animals_waz, R.raw.animals_waz, false));
        data.add(new AnimalsBean("青蛙", R.mipmap.animals_zaba, R.raw.animals_zaba, false));
        // 龟 is the only entry here that getCw also builds, at its index 6. Both lists use the zolw
        // pair, and getAll keeps it once, at index 28.
        data.add(new AnimalsBean("龟", R.mipmap.animals_zolw, R.raw.animals_zolw, false));
        // As the last entry (index 6), 变色龙 has no place in getAll's reptile run. The same kameleon
        // pair appears in getAll at index 42, inside the wild run, because getYSDW also holds it
        // at index 13.
        data.add(new AnimalsBean("变色龙", R.mipmap.animals_kameleon, R.raw.animals_kameleon, false));
        return data;
    }

    //陆地动物
    public static ArrayList<AnimalsBean> getLDSDDW() {
        // Builds 12 entries. None of their resource pairs appears in any other category getter.
        // getAll opens with these same 12 in the same order, so indexes 0 to 11 name the same
        // animal in both lists.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("羊驼", R.mipmap.animals_alpaka, R.raw.animals_alpaka, false));
        data.add(new AnimalsBean("羚羊", R.mipmap.animals_antylopa, R.raw.animals_antylopa, false));
        data.add(new AnimalsBean("水牛", R.mipmap.animals_bawol, R.raw.animals_bawol, false));
        data.add(new AnimalsBean("美洲野牛", R.mipmap.animals_bizon, R.raw.animals_bizon, false));
        data.add(new AnimalsBean("公牛", R.mipmap.animals_byk, R.raw.animals_byk, false));
        // 火鸡 is here and nowhere in getBirds. getAll's bird run, indexes 116 to 176, therefore
        // does not include it. It sits at getAll index 5.
        data.add(new AnimalsBean("火鸡", R.mipmap.animals_indyk, R.raw.animals_indyk, false));
        data.add(new AnimalsBean("马", R.mipmap.animals_kon, R.raw.animals_kon, false));
        data.add(new AnimalsBean("鼹鼠", R.mipmap.animals_kret, R.raw.animals_kret, false));
        data.add(new AnimalsBean("驴", R.mipmap.animals_osiol, R.raw.animals_osiol, false));
        data.add(new AnimalsBean("绵阳", R.mipmap.animals_owca, R.raw.animals_owca, false));
        data.add(new AnimalsBean("骆驼", R.mipmap.animals_wielblad, R.raw.animals_wielblad, false));
        // Index 11, the last of the run. getAll's next index, 12, starts the two entries that come
        // only from getCw.
        data.add(new AnimalsBean("耗牛", R.mipmap.animals_yak, R.raw.animals_yak, false));
        return data;
    }

    //各种鸟类
    public static ArrayList<AnimalsBean> getBirds() {
        // Builds 61 entries, the largest category. Four pairs are shared: kanarek, papuga_falista
        // and nimfa with getCw, and kormoran with getSCDW. getAll ends with all 61 in this order
        // at indexes 116 to 176, so getAll index = this index + 116. For example, 金刚鹦鹉 at 0 maps
        // to 116 and 灰鹤 at 60 maps to 176.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("金刚鹦鹉", R.mipmap.animals_ara, R.raw.animals_ara, false));
        data.add(new AnimalsBean("野鸡", R.mipmap.animals_bazant, R.raw.animals_bazant, false));
        data.add(new AnimalsBean("鹳", R.mipmap.animals_bocian, R.raw.animals_bocian, false));
        data.add(new AnimalsBean("苍鹭", R.mipmap.animals_czapla, R.raw.animals_czapla, false));
        // Each of these drozd-based entries has a mipmap and a raw resource with the identical
        // long base name. Any added entry has to keep the two names matched in the same way, or
        // the image and the raw resource will belong to different animals.
        data.add(new AnimalsBean("棕腹鸟", R.mipmap.animals_drozd_rudobrzuchy, R.raw.animals_drozd_rudobrzuchy, false));
        data.add(new AnimalsBean("欧歌鸟", R.mipmap.animals_drozd_spiewak, R.raw.animals_drozd_spiewak, false));
        data.add(new AnimalsBean("棕色夜鸟", R.mipmap.animals_drozdek_brunatny, R.raw.animals_drozdek_brunatny, false));
        data.add(new AnimalsBean("怀氏虎鸫", R.mipmap.animals_drozdon_tajgowy, R.raw.animals_drozdon_tajgowy, false));
        data.add(new AnimalsBean("鵀", R.mipmap.animals_dudek, R.raw.animals_dudek, false));
        data.add(new AnimalsBean("啄木鸟", R.mipmap.animals_dzieciol, R.raw.animals_dzieciol, false));
        data.add(new AnimalsBean("野鹅", R.mipmap.animals_dzika_ges, R.raw.animals_dzika_ges, false));
        data.add(new AnimalsBean("野鸭", R.mipmap.animals_dzika_kaczka, R.raw.animals_dzika_kaczka, false));
        // Two entries share the dzioborozec prefix but use different resource pairs, dzioborozec
        // and dzioborozec_helmiasty, so they are separate animals with separate labels.
        data.add(new AnimalsBean("马来犀鸟", R.mipmap.animals_dzioborozec, R.raw.animals_dzioborozec, false));
        data.add(new AnimalsBean("苏拉皱盔犀鸟", R.mipmap.animals_dzioborozec_helmiasty, R.raw.animals_dzioborozec_helmiasty, false));
        data.add(new AnimalsBean("鸸鹋", R.mipmap.animals_emu, R.raw.animals_emu, false));
        data.add(new AnimalsBean("火烈鸟", R.mipmap.animals_flaming, R.raw.animals_flaming, false));
        data.add(new AnimalsBean("红腹灰雀", R.mipmap.animals_gil, R.raw.animals_gil, false));
        data.add(new AnimalsBean("鸽子", R.mipmap.animals_golab, R.raw.animals_golab, false));
        data.add(new AnimalsBean("朱鹭", R.mipmap.animals_ibis, R.raw.animals_ibis, false));
        data.add(new AnimalsBean("家燕", R.mipmap.animals_jaskolka_dymowka, R.raw.animals_jaskolka_dymowka, false));
        data.add(new AnimalsBean("苍鹰", R.mipmap.animals_jastrzab, R.raw.animals_jastrzab, false));
        data.add(new AnimalsBean("坎普拟黄鹂", R.mipmap.animals_kacyk_modrooki, R.raw.animals_kacyk_modrooki, false));
        data.add(new AnimalsBean("鸭子", R.mipmap.animals_kaczka, R.raw.animals_kaczka, false));
        data.add(new AnimalsBean("凤头鹦鹉", R.mipmap.animals_kakadu, R.raw.animals_kakadu, false));
        // 金丝雀 is index 24 here and index 4 in getCw. Both lists use the kanarek pair, and getAll
        // keeps it once, at index 140.
        data.add(new AnimalsBean("金丝雀", R.mipmap.animals_kanarek, R.raw.animals_kanarek, false));
        data.add(new AnimalsBean("鹤鸵", R.mipmap.animals_kazuar, R.raw.animals_kazuar, false));
        data.add(new AnimalsBean("族胸吸蜜鸟", R.mipmap.animals_kedziornik, R.raw.animals_kedziornik, false));
        // Index 27. The same kormoran pair ends getSCDW. In getAll it appears once, at index 143.
        data.add(new AnimalsBean("普通鸬鹚", R.mipmap.animals_kormoran, R.raw.animals_kormoran, false));
        data.add(new AnimalsBean("乌鸫", R.mipmap.animals_kos, R.raw.animals_kos, false));
        data.add(new AnimalsBean("乌鸦", R.mipmap.animals_kruk, R.raw.animals_kruk, false));
        data.add(new AnimalsBean("笑翠鸟", R.mipmap.animals_kukabura, R.raw.animals_kukabura, false));
        data.add(new AnimalsBean("噪鹃", R.mipmap.animals_kukiel, R.raw.animals_kukiel, false));
        data.add(new AnimalsBean("布谷鸟", R.mipmap.animals_kukulka, R.raw.animals_kukulka, false));
        data.add(new AnimalsBean("玫胸白斑翅雀", R.mipmap.animals_luszcz_strojny, R.raw.animals_luszcz_strojny, false));
        data.add(new AnimalsBean("海雀", R.mipmap.animals_maskonur, R.raw.animals_maskonur, false));
        data.add(new AnimalsBean("海鸥", R.mipmap.animals_mewa, R.raw.animals_mewa, false));
        data.add(new AnimalsBean("东非斗鹎", R.mipmap.animals_nikator_zoltorzytny, R.raw.animals_nikator_zoltorzytny, false));
        // 鸡尾鹦鹉 (index 37) and 虎皮鹦鹉 (index 39) are also built by getCw. getAll keeps them only in
        // this run, at 153 and 155.
        data.add(new AnimalsBean("鸡尾鹦鹉", R.mipmap.animals_nimfa, R.raw.animals_nimfa, false));
        data.add(new AnimalsBean("鹰", R.mipmap.animals_orzel, R.raw.animals_orzel, false));
        data.add(new AnimalsBean("虎皮鹦鹉", R.mipmap.animals_papuga_falista, R.raw.animals_papuga_falista, false));
        data.add(new AnimalsBean("孔雀", R.mipmap.animals_paw, R.raw.animals_paw, false));
        data.add(new AnimalsBean("鹌鹑", R.mipmap.animals_przepiorka, R.raw.animals_przepiorka, false));
        data.add(new AnimalsBean("知更鸟", R.mipmap.animals_rudzik, R.raw.animals_rudzik, false));
        data.add(new AnimalsBean("秃鹫", R.mipmap.animals_sep, R.raw.animals_sep, false));
        data.add(new AnimalsBean("山雀", R.mipmap.animals_sikora, R.raw.animals_sikora, false));
        data.add(new AnimalsBean("夜莺", R.mipmap.animals_slowik, R.raw.animals_slowik, false));
        data.add(new AnimalsBean("松鸦", R.mipmap.animals_sojka, R.raw.animals_sojka, false));
        data.add(new AnimalsBean("隼", R.mipmap.animals_sokol, R.raw.animals_sokol, false));
        data.add(new AnimalsBean("猫头鹰", R.mipmap.animals_sowa, R.raw.animals_sowa, false));
        data.add(new AnimalsBean("喜鹊", R.mipmap.animals_sroka, R.raw.animals_sroka, false));
        data.add(new AnimalsBean("歌鹪鹩", R.mipmap.animals_strzyzon_melodyjny, R.raw.animals_strzyzon_melodyjny, false));
        data.add(new AnimalsBean("红额金翅雀", R.mipmap.animals_szczygiel, R.raw.animals_szczygiel, false));
        data.add(new AnimalsBean("灰腹角雉", R.mipmap.animals_tragopan_zoltolicy, R.raw.animals_tragopan_zoltolicy, false));
        data.add(new AnimalsBean("巨嘴鸟", R.mipmap.animals_tukan, R.raw.animals_tukan, false));
        data.add(new AnimalsBean("麻雀", R.mipmap.animals_wrobel, R.raw.animals_wrobel, false));
        data.add(new AnimalsBean("灰鸦", R.mipmap.animals_wrona, R.raw.animals_wrona, false));
        data.add(new AnimalsBean("斑胸草雀", R.mipmap.animals_zeberka, R.raw.animals_zeberka, false));
        data.add(new AnimalsBean("白颊食籽雀", R.mipmap.animals_ziarnojadek_wasaty, R.raw.animals_ziarnojadek_wasaty, false));
        data.add(new AnimalsBean("苍头燕雀", R.mipmap.animals_zieba_zwyczajna, R.raw.animals_zieba_zwyczajna, false));
        data.add(new AnimalsBean("大鶲鸟", R.mipmap.animals_zlotopior_wielki, R.raw.animals_zlotopior_wielki, false));
        // Index 60, the last entry. It maps to getAll index 176, which is also the last index of
        // getAll.
        data.add(new AnimalsBean("灰鹤", R.mipmap.animals_zuraw, R.raw.animals_zuraw, false));
        return data;
    }

    //哺乳动物
    public static ArrayList<AnimalsBean> getBRDW() {
        // Builds 15 entries. 兔子 and 仓鼠 are also built by getCw. getAll copies all 15 in order to
        // indexes 93 to 107, so getAll index = this index + 93. For example, 河狸 at 0 maps to 93
        // and 狼 at 14 maps to 107.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("河狸", R.mipmap.animals_bobr, R.raw.animals_bobr, false));
        // 仓鼠 (index 1) uses the chomik pair, which getCw also uses at index 8. getAll holds it
        // once, at index 94.
        data.add(new AnimalsBean("仓鼠", R.mipmap.animals_chomik, R.raw.animals_chomik, false));
        data.add(new AnimalsBean("袋獾", R.mipmap.animals_diabel_tasmanski, R.raw.animals_diabel_tasmanski, false));
        data.add(new AnimalsBean("澳洲野犬", R.mipmap.animals_dingo, R.raw.animals_dingo, false));
        data.add(new AnimalsBean("野猪", R.mipmap.animals_dzik, R.raw.animals_dzik, false));
        data.add(new AnimalsBean("水豚", R.mipmap.animals_kapibara, R.raw.animals_kapibara, false));
        // 兔子 (index 6) shares the krolik pair with getCw index 7. Its single getAll position is
        // 99.
        data.add(new AnimalsBean("兔子", R.mipmap.animals_krolik, R.raw.animals_krolik, false));
        data.add(new AnimalsBean("牛", R.mipmap.animals_krowa, R.raw.animals_krowa, false));
        data.add(new AnimalsBean("大羊驼", R.mipmap.animals_lama, R.raw.animals_lama, false));
        data.add(new AnimalsBean("海象", R.mipmap.animals_mors, R.raw.animals_mors, false));
        // 家鼠 uses the mysz pair. getCw's 大家鼠 uses a different pair, szczur, so the two are
        // separate resources despite the similar labels.
        data.add(new AnimalsBean("家鼠", R.mipmap.animals_mysz, R.raw.animals_mysz, false));
        data.add(new AnimalsBean("狒狒", R.mipmap.animals_pawian, R.raw.animals_pawian, false));
        data.add(new AnimalsBean("浣熊", R.mipmap.animals_szop, R.raw.animals_szop, false));
        data.add(new AnimalsBean("松鼠", R.mipmap.animals_wiewiorka, R.raw.animals_wiewiorka, false));
        data.add(new AnimalsBean("狼", R.mipmap.animals_wilk, R.raw.animals_wilk, false));
        return data;
    }

    //昆虫
    public static ArrayList<AnimalsBean> getKC() {
        // Builds 8 entries, none shared with another category. getAll copies them in order to
        // indexes 85 to 92. For example, 蝉科 at 0 maps to 85 and 大黄蜂 at 7 maps to 92.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("蝉科", R.mipmap.animals_cykady, R.raw.animals_cykady, false));
        data.add(new AnimalsBean("蚊子", R.mipmap.animals_komar, R.raw.animals_komar, false));
        data.add(new AnimalsBean("苍蝇", R.mipmap.animals_mucha, R.raw.animals_mucha, false));
        data.add(new AnimalsBean("黄蜂", R.mipmap.animals_osa, R.raw.animals_osa, false));
        data.add(new AnimalsBean("蚂蚱", R.mipmap.animals_pasikonik, R.raw.animals_pasikonik, false));
        data.add(new AnimalsBean("蜜蜂", R.mipmap.animals_pszczola, R.raw.animals_pszczola, false));
        data.add(new AnimalsBean("蟋蟀", R.mipmap.animals_swierszcz, R.raw.animals_swierszcz, false));
        // 黄蜂 (osa) and 大黄蜂 (trzmiel) share characters in their labels but use different resource
        // pairs.
        data.add(new AnimalsBean("大黄蜂", R.mipmap.animals_trzmiel, R.raw.animals_trzmiel, false));
        return data;
    }

    //野生动物
    public static ArrayList<AnimalsBean> getYSDW() {
        // Builds 56 entries. It includes 海豹 from getSCDW and 变色龙 from getPXDW, each as its own
        // object. getAll copies all 56 in the same order to indexes 29 to 84, so getAll index =
        // this index + 29. For example, 变色龙 at 13 maps to 42.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("海豹", R.mipmap.animals_foka, R.raw.animals_foka, false));
        data.add(new AnimalsBean("雪貂", R.mipmap.animals_fretka, R.raw.animals_fretka, false));
        data.add(new AnimalsBean("猎豹", R.mipmap.animals_gepard, R.raw.animals_gepard, false));
        data.add(new AnimalsBean("长臂猿", R.mipmap.animals_gibon, R.raw.animals_gibon, false));
        data.add(new AnimalsBean("大猩猩", R.mipmap.animals_goryl, R.raw.animals_goryl, false));
        data.add(new AnimalsBean("疣猪", R.mipmap.animals_guziec, R.raw.animals_guziec, false));
        data.add(new AnimalsBean("鬣狗", R.mipmap.animals_hiena, R.raw.animals_hiena, false));
        data.add(new AnimalsBean("河马", R.mipmap.animals_hipopotam, R.raw.animals_hipopotam, false));
        data.add(new AnimalsBean("美洲虎", R.mipmap.animals_jaguar, R.raw.animals_jaguar, false));
        data.add(new AnimalsBean("鹿", R.mipmap.animals_jelen, R.raw.animals_jelen, false));
        data.add(new AnimalsBean("加拿大马鹿", R.mipmap.animals_jelen_kanadyjski, R.raw.animals_jelen_kanadyjski, false));
        data.add(new AnimalsBean("刺猬", R.mipmap.animals_jez, R.raw.animals_jez, false));
        data.add(new AnimalsBean("豪猪", R.mipmap.animals_jezozwierz, R.raw.animals_jezozwierz, false));
        // The kameleon pair also ends getPXDW. Since getAll keeps it only here, its single getAll
        // index is 42, not a reptile-run slot.
        data.add(new AnimalsBean("变色龙", R.mipmap.animals_kameleon, R.raw.animals_kameleon, false));
        data.add(new AnimalsBean("袋鼠", R.mipmap.animals_kangur, R.raw.animals_kangur, false));
        data.add(new AnimalsBean("考拉", R.mipmap.animals_koala, R.raw.animals_koala, false));
        data.add(new AnimalsBean("戴安娜长尾猴", R.mipmap.animals_koczkodan_diany, R.raw.animals_koczkodan_diany, false));
        data.add(new AnimalsBean("土狼", R.mipmap.animals_kojot, R.raw.animals_kojot, false));
        data.add(new AnimalsBean("狐猴", R.mipmap.animals_lemur, R.raw.animals_lemur, false));
        data.add(new AnimalsBean("树懒", R.mipmap.animals_leniwiec, R.raw.animals_leniwiec, false));
        data.add(new AnimalsBean("狮子", R.mipmap.animals_lew, R.raw.animals_lew, false));
        data.add(new AnimalsBean("狐狸", R.mipmap.animals_lis, R.raw.animals_lis, false));
        data.add(new AnimalsBean("驼鹿", R.mipmap.animals_los, R.raw.animals_los, false));
        data.add(new AnimalsBean("猕猴", R.mipmap.animals_makak, R.raw.animals_makak, false));
        // The label 猫鼬 appears twice in this list: here with the mangusta pair (index 24) and
        // again with the surykatka pair (index 47). The label alone therefore does not identify
        // one entry, in this list or in getAll.
        data.add(new AnimalsBean("猫鼬", R.mipmap.animals_mangusta, R.raw.animals_mangusta, false));
        data.add(new AnimalsBean("食蚁兽", R.mipmap.animals_mrowkojad, R.raw.animals_mrowkojad, false));
        data.add(new AnimalsBean("熊", R.mipmap.animals_niedzwiedz, R.raw.animals_niedzwiedz, false));
        data.add(new AnimalsBean("北极熊", R.mipmap.animals_niedzwiedz_polarny, R.raw.animals_niedzwiedz_polarny, false));
        data.add(new AnimalsBean("蝙蝠", R.mipmap.animals_nietoperz, R.raw.animals_nietoperz, false));
        data.add(new AnimalsBean("长鼻猴", R.mipmap.animals_nosacz_sundajski, R.raw.animals_nosacz_sundajski, false));
        data.add(new AnimalsBean("犀牛", R.mipmap.animals_nosorozec, R.raw.animals_nosorozec, false));
        // Bird-named resources such as nur_lodowiec, pelikan, perliczka and strus are built here,
        // not in getBirds. They fall in getAll's wild run rather than its bird run.
        data.add(new AnimalsBean("普通潜鸟", R.mipmap.animals_nur_lodowiec, R.raw.animals_nur_lodowiec, false));
        data.add(new AnimalsBean("海狸鼠", R.mipmap.animals_nutria, R.raw.animals_nutria, false));
        data.add(new AnimalsBean("红毛猩猩", R.mipmap.animals_orangutan, R.raw.animals_orangutan, false));
        data.add(new AnimalsBean("犰狳", R.mipmap.animals_pancernik, R.raw.animals_pancernik, false));
        data.add(new AnimalsBean("大熊猫", R.mipmap.animals_panda, R.raw.animals_panda, false));
        data.add(new AnimalsBean("小熊猫", R.mipmap.animals_panda_czerwona, R.raw.animals_panda_czerwona, false));
        data.add(new AnimalsBean("豹", R.mipmap.animals_pantera, R.raw.animals_pantera, false));
        data.add(new AnimalsBean("鹈鹕", R.mipmap.animals_pelikan, R.raw.animals_pelikan, false));
        data.add(new AnimalsBean("珍珠鸡", R.mipmap.animals_perliczka, R.raw.animals_perliczka, false));
        data.add(new AnimalsBean("美洲狮", R.mipmap.animals_puma, R.raw.animals_puma, false));
        data.add(new AnimalsBean("驯鹿", R.mipmap.animals_renifer, R.raw.animals_renifer, false));
        data.add(new AnimalsBean("猞猁", R.mipmap.animals_rys, R.raw.animals_rys, false));
        data.add(new AnimalsBean("西方狍", R.mipmap.animals_sarna, R.raw.animals_sarna, false));
        data.add(new AnimalsBean("臭鼬", R.mipmap.animals_skunks, R.raw.animals_skunks, false));
        data.add(new AnimalsBean("大象", R.mipmap.animals_slon, R.raw.animals_slon, false));
        data.add(new AnimalsBean("鸵鸟", R.mipmap.animals_strus, R.raw.animals_strus, false));
        // The second 猫鼬, index 47, with the surykatka pair. In getAll it sits at 76, while the
        // first one sits at 53.
        data.add(new AnimalsBean("猫鼬", R.mipmap.animals_surykatka, R.raw.animals_surykatka, false));
        data.add(new AnimalsBean("土拨鼠", R.mipmap.animals_swistak, R.raw.animals_swistak, false));
        data.add(new AnimalsBean("胡狼", R.mipmap.animals_szakal, R.raw.animals_szakal, false));
        data.add(new AnimalsBean("黑猩猩", R.mipmap.animals_szympans, R.raw.animals_szympans, false));
        data.add(new AnimalsBean("貘", R.mipmap.animals_tapir, R.raw.animals_tapir, false));
        data.add(new AnimalsBean("虎", R.mipmap.animals_tygrys, R.raw.animals_tygrys, false));
        data.add(new AnimalsBean("吼猴", R.mipmap.animals_wyjec, R.raw.animals_wyjec, false));
        data.add(new AnimalsBean("斑马", R.mipmap.animals_zebra, R.raw.animals_zebra, false));
        // Index 55, the last entry. It maps to getAll index 84, right before the insect run starts
        // at 85.
        data.add(new AnimalsBean("长颈鹿", R.mipmap.animals_zyrafa, R.raw.animals_zyrafa, false));
        return data;
    }

    //家畜
    public static ArrayList<AnimalsBean> getJiaChu() {
        // Builds 9 entries. 狗 and 猫 are also built by getCw, using the same pies and kot pairs.
        // getAll copies all nine in order to indexes 14 to 22, so getAll index = this index + 14.
        // For example, 鹅 at 0 maps to 14.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("鹅", R.mipmap.animals_ges, R.raw.animals_ges, false));
        data.add(new AnimalsBean("公鸡", R.mipmap.animals_kogut, R.raw.animals_kogut, false));
        data.add(new AnimalsBean("猫", R.mipmap.animals_kot, R.raw.animals_kot, false));
        data.add(new AnimalsBean("山羊", R.mipmap.animals_koza, R.raw.animals_koza, false));
        data.add(new AnimalsBean("母鸡", R.mipmap.animals_kura, R.raw.animals_kura, false));
        data.add(new AnimalsBean("小鸡", R.mipmap.animals_kurczak, R.raw.animals_kurczak, false));
        // 狗 (index 6) maps to getAll index 20. getCw's 狗 has no second slot in getAll.
        data.add(new AnimalsBean("狗", R.mipmap.animals_pies, R.raw.animals_pies, false));
        data.add(new AnimalsBean("猪", R.mipmap.animals_swinia, R.raw.animals_swinia, false));
        data.add(new AnimalsBean("瘤牛", R.mipmap.animals_zebu, R.raw.animals_zebu, false));
        return data;
    }

    //宠物
    public static ArrayList<AnimalsBean> getCw() {
        // Holds 10 entries, built as its own list, so entries reused from other categories are
        // separate objects. Only 豚鼠 and 大家鼠 come from resources that no other category method
        // uses.
        ArrayList<AnimalsBean> data = new ArrayList<>();
        data.add(new AnimalsBean("豚鼠", R.mipmap.animals_swinka_morska, R.raw.animals_swinka_morska, false));
        data.add(new AnimalsBean("大家鼠", R.mipmap.animals_szczur, R.raw.animals_szczur, false));
        // From here on, every entry repeats a pair that another getter also builds. getAll
        // includes each of them only within that other category's run, for example 狗 at 20 and 仓鼠
        // at 94, not next to 豚鼠 and 大家鼠.
        data.add(new AnimalsBean("狗", R.mipmap.animals_pies, R.raw.animals_pies, false));
        data.add(new AnimalsBean("猫", R.mipmap.animals_kot, R.raw.animals_kot, false));
        data.add(new AnimalsBean("金丝雀", R.mipmap.animals_kanarek, R.raw.animals_kanarek, false));
        data.add(new AnimalsBean("虎皮鹦鹉", R.mipmap.animals_papuga_falista, R.raw.animals_papuga_falista, false));
        data.add(new AnimalsBean("龟", R.mipmap.animals_zolw, R.raw.animals_zolw, false));
        data.add(new AnimalsBean("兔子", R.mipmap.animals_krolik, R.raw.animals_krolik, false));
        data.add(new AnimalsBean("仓鼠", R.mipmap.animals_chomik, R.raw.animals_chomik, false));
        data.add(new AnimalsBean("鸡尾鹦鹉", R.mipmap.animals_nimfa, R.raw.animals_nimfa, false));
        return data;
    }

    /**
     * Returns one list of 177 entries. The nine category getters build 188 entries in total, and
     * 11 of those are repeated pairs. Each repeated pair is included once here, so no resource
     * pair appears twice. The list is written out in full rather than built from the category
     * getters, so an entry added to a category getter does not show up here until it is also added
     * to this method.
     */
    public static ArrayList<AnimalsBean> getAll(){
        ArrayList<AnimalsBean> data=new ArrayList<>();
        // Indexes 0 to 11 match getLDSDDW one for one.
        data.add(new AnimalsBean("羊驼", R.mipmap.animals_alpaka, R.raw.animals_alpaka, false));
        data.add(new AnimalsBean("羚羊", R.mipmap.animals_antylopa, R.raw.animals_antylopa, false));
        data.add(new AnimalsBean("水牛", R.mipmap.animals_bawol, R.raw.animals_bawol, false));
        data.add(new AnimalsBean("美洲野牛", R.mipmap.animals_bizon, R.raw.animals_bizon, false));
        data.add(new AnimalsBean("公牛", R.mipmap.animals_byk, R.raw.animals_byk, false));
        data.add(new AnimalsBean("火鸡", R.mipmap.animals_indyk, R.raw.animals_indyk, false));
        data.add(new AnimalsBean("马", R.mipmap.animals_kon, R.raw.animals_kon, false));
        data.add(new AnimalsBean("鼹鼠", R.mipmap.animals_kret, R.raw.animals_kret, false));
        data.add(new AnimalsBean("驴", R.mipmap.animals_osiol, R.raw.animals_osiol, false));
        data.add(new AnimalsBean("绵阳", R.mipmap.animals_owca, R.raw.animals_owca, false));
        data.add(new AnimalsBean("骆驼", R.mipmap.animals_wielblad, R.raw.animals_wielblad, false));
        data.add(new AnimalsBean("耗牛", R.mipmap.animals_yak, R.raw.animals_yak, false));
        // Indexes 12 and 13 hold the two pairs that only getCw builds. The other eight getCw pairs
        // appear later, inside the runs of the categories that also hold them.
        data.add(new AnimalsBean("豚鼠", R.mipmap.animals_swinka_morska, R.raw.animals_swinka_morska, false));
        data.add(new AnimalsBean("大家鼠", R.mipmap.animals_szczur, R.raw.animals_szczur, false));
        // Indexes 14 to 22 match getJiaChu in order.
        data.add(new AnimalsBean("鹅", R.mipmap.animals_ges, R.raw.animals_ges, false));
        data.add(new AnimalsBean("公鸡", R.mipmap.animals_kogut, R.raw.animals_kogut, false));
        data.add(new AnimalsBean("猫", R.mipmap.animals_kot, R.raw.animals_kot, false));
        data.add(new AnimalsBean("山羊", R.mipmap.animals_koza, R.raw.animals_koza, false));
        data.add(new AnimalsBean("母鸡", R.mipmap.animals_kura, R.raw.animals_kura, false));
        data.add(new AnimalsBean("小鸡", R.mipmap.animals_kurczak, R.raw.animals_kurczak, false));
        data.add(new AnimalsBean("狗", R.mipmap.animals_pies, R.raw.animals_pies, false));
        data.add(new AnimalsBean("猪", R.mipmap.animals_swinia, R.raw.animals_swinia, false));
        data.add(new AnimalsBean("瘤牛", R.mipmap.animals_zebu, R.raw.animals_zebu, false));
        // Indexes 23 to 28 are getPXDW without its last entry. 变色龙 is left out here because it
        // appears later in the wild run, at index 42.
        data.add(new AnimalsBean("壁虎", R.mipmap.animals_gekon, R.raw.animals_gekon, false));
        data.add(new AnimalsBean("鳄鱼", R.mipmap.animals_krokodyl, R.raw.animals_krokodyl, false));
        data.add(new AnimalsBean("科莫多巨蜥", R.mipmap.animals_waran, R.raw.animals_waran, false));
        data.add(new AnimalsBean("蛇", R.mipmap.animals_waz, R.raw.animals_waz, false));
        data.add(new AnimalsBean("青蛙", R.mipmap.animals_zaba, R.raw.animals_zaba, false));
        data.add(new AnimalsBean("龟", R.mipmap.animals_zolw, R.raw.animals_zolw, false));
        // Indexes 29 to 84 match getYSDW entry for entry. That includes 海豹, whose pair getSCDW
        // also builds, which is why the aquatic run further down lacks it.
        data.add(new AnimalsBean("海豹", R.mipmap.animals_foka, R.raw.animals_foka, false));
        data.add(new AnimalsBean("雪貂", R.mipmap.animals_fretka, R.raw.animals_fretka, false));
        data.add(new AnimalsBean("猎豹", R.mipmap.animals_gepard, R.raw.animals_gepard, false));
        data.add(new AnimalsBean("长臂猿", R.mipmap.animals_gibon, R.raw.animals_gibon, false));
        data.add(new AnimalsBean("大猩猩", R.mipmap.animals_goryl, R.raw.animals_goryl, false));
        data.add(new AnimalsBean("疣猪", R.mipmap.animals_guziec, R.raw.animals_guziec, false));
        data.add(new AnimalsBean("鬣狗", R.mipmap.animals_hiena, R.raw.animals_hiena, false));
        data.add(new AnimalsBean("河马", R.mipmap.animals_hipopotam, R.raw.animals_hipopotam, false));
        data.add(new AnimalsBean("美洲虎", R.mipmap.animals_jaguar, R.raw.animals_jaguar, false));
        data.add(new AnimalsBean("鹿", R.mipmap.animals_jelen, R.raw.animals_jelen, false));
        data.add(new AnimalsBean("加拿大马鹿", R.mipmap.animals_jelen_kanadyjski, R.raw.animals_jelen_kanadyjski, false));
        data.add(new AnimalsBean("刺猬", R.mipmap.animals_jez, R.raw.animals_jez, false));
        data.add(new AnimalsBean("豪猪", R.mipmap.animals_jezozwierz, R.raw.animals_jezozwierz, false));
        data.add(new AnimalsBean("变色龙", R.mipmap.animals_kameleon, R.raw.animals_kameleon, false));
        data.add(new AnimalsBean("袋鼠", R.mipmap.animals_kangur, R.raw.animals_kangur, false));
        data.add(new AnimalsBean("考拉", R.mipmap.animals_koala, R.raw.animals_koala, false));
        data.add(new AnimalsBean("戴安娜长尾猴", R.mipmap.animals_koczkodan_diany, R.raw.animals_koczkodan_diany, false));
        data.add(new AnimalsBean("土狼", R.mipmap.animals_kojot, R.raw.animals_kojot, false));
        data.add(new AnimalsBean("狐猴", R.mipmap.animals_lemur, R.raw.animals_lemur, false));
        data.add(new AnimalsBean("树懒", R.mipmap.animals_leniwiec, R.raw.animals_leniwiec, false));
        data.add(new AnimalsBean("狮子", R.mipmap.animals_lew, R.raw.animals_lew, false));
        data.add(new AnimalsBean("狐狸", R.mipmap.animals_lis, R.raw.animals_lis, false));
        data.add(new AnimalsBean("驼鹿", R.mipmap.animals_los, R.raw.animals_los, false));
        data.add(new AnimalsBean("猕猴", R.mipmap.animals_makak, R.raw.animals_makak, false));
        // First of the two 猫鼬 entries, at index 53 with the mangusta pair. The second is at index
        // 76 with the surykatka pair.
        data.add(new AnimalsBean("猫鼬", R.mipmap.animals_mangusta, R.raw.animals_mangusta, false));
        data.add(new AnimalsBean("食蚁兽", R.mipmap.animals_mrowkojad, R.raw.animals_mrowkojad, false));
        data.add(new AnimalsBean("熊", R.mipmap.animals_niedzwiedz, R.raw.animals_niedzwiedz, false));
        data.add(new AnimalsBean("北极熊", R.mipmap.animals_niedzwiedz_polarny, R.raw.animals_niedzwiedz_polarny, false));
        data.add(new AnimalsBean("蝙蝠", R.mipmap.animals_nietoperz, R.raw.animals_nietoperz, false));
        data.add(new AnimalsBean("长鼻猴", R.mipmap.animals_nosacz_sundajski, R.raw.animals_nosacz_sundajski, false));
        data.add(new AnimalsBean("犀牛", R.mipmap.animals_nosorozec, R.raw.animals_nosorozec, false));
        data.add(new AnimalsBean("普通潜鸟", R.mipmap.animals_nur_lodowiec, R.raw.animals_nur_lodowiec, false));
        data.add(new AnimalsBean("海狸鼠", R.mipmap.animals_nutria, R.raw.animals_nutria, false));
        data.add(new AnimalsBean("红毛猩猩", R.mipmap.animals_orangutan, R.raw.animals_orangutan, false));
        data.add(new AnimalsBean("犰狳", R.mipmap.animals_pancernik, R.raw.animals_pancernik, false));
        data.add(new AnimalsBean("大熊猫", R.mipmap.animals_panda, R.raw.animals_panda, false));
        data.add(new AnimalsBean("小熊猫", R.mipmap.animals_panda_czerwona, R.raw.animals_panda_czerwona, false));
        data.add(new AnimalsBean("豹", R.mipmap.animals_pantera, R.raw.animals_pantera, false));
        data.add(new AnimalsBean("鹈鹕", R.mipmap.animals_pelikan, R.raw.animals_pelikan, false));
        data.add(new AnimalsBean("珍珠鸡", R.mipmap.animals_perliczka, R.raw.animals_perliczka, false));
        data.add(new AnimalsBean("美洲狮", R.mipmap.animals_puma, R.raw.animals_puma, false));
        data.add(new AnimalsBean("驯鹿", R.mipmap.animals_renifer, R.raw.animals_renifer, false));
        data.add(new AnimalsBean("猞猁", R.mipmap.animals_rys, R.raw.animals_rys, false));
        data.add(new AnimalsBean("西方狍", R.mipmap.animals_sarna, R.raw.animals_sarna, false));
        data.add(new AnimalsBean("臭鼬", R.mipmap.animals_skunks, R.raw.animals_skunks, false));
        data.add(new AnimalsBean("大象", R.mipmap.animals_slon, R.raw.animals_slon, false));
        data.add(new AnimalsBean("鸵鸟", R.mipmap.animals_strus, R.raw.animals_strus, false));
        data.add(new AnimalsBean("猫鼬", R.mipmap.animals_surykatka, R.raw.animals_surykatka, false));
        data.add(new AnimalsBean("土拨鼠", R.mipmap.animals_swistak, R.raw.animals_swistak, false));
        data.add(new AnimalsBean("胡狼", R.mipmap.animals_szakal, R.raw.animals_szakal, false));
        data.add(new AnimalsBean("黑猩猩", R.mipmap.animals_szympans, R.raw.animals_szympans, false));
        data.add(new AnimalsBean("貘", R.mipmap.animals_tapir, R.raw.animals_tapir, false));
        data.add(new AnimalsBean("虎", R.mipmap.animals_tygrys, R.raw.animals_tygrys, false));
        data.add(new AnimalsBean("吼猴", R.mipmap.animals_wyjec, R.raw.animals_wyjec, false));
        data.add(new AnimalsBean("斑马", R.mipmap.animals_zebra, R.raw.animals_zebra, false));
        data.add(new AnimalsBean("长颈鹿", R.mipmap.animals_zyrafa, R.raw.animals_zyrafa, false));
        // Indexes 85 to 92 match getKC in order.
        data.add(new AnimalsBean("蝉科", R.mipmap.animals_cykady, R.raw.animals_cykady, false));
        data.add(new AnimalsBean("蚊子", R.mipmap.animals_komar, R.raw.animals_komar, false));
        data.add(new AnimalsBean("苍蝇", R.mipmap.animals_mucha, R.raw.animals_mucha, false));
        data.add(new AnimalsBean("黄蜂", R.mipmap.animals_osa, R.raw.animals_osa, false));
        data.add(new AnimalsBean("蚂蚱", R.mipmap.animals_pasikonik, R.raw.animals_pasikonik, false));
        data.add(new AnimalsBean("蜜蜂", R.mipmap.animals_pszczola, R.raw.animals_pszczola, false));
        data.add(new AnimalsBean("蟋蟀", R.mipmap.animals_swierszcz, R.raw.animals_swierszcz, false));
        data.add(new AnimalsBean("大黄蜂", R.mipmap.animals_trzmiel, R.raw.animals_trzmiel, false));
        // Indexes 93 to 107 match getBRDW in order, including 仓鼠 and 兔子, which getCw also builds.
        data.add(new AnimalsBean("河狸", R.mipmap.animals_bobr, R.raw.animals_bobr, false));
        data.add(new AnimalsBean("仓鼠", R.mipmap.animals_chomik, R.raw.animals_chomik, false));
        data.add(new AnimalsBean("袋獾", R.mipmap.animals_diabel_tasmanski, R.raw.animals_diabel_tasmanski, false));
        data.add(new AnimalsBean("澳洲野犬", R.mipmap.animals_dingo, R.raw.animals_dingo, false));
        data.add(new AnimalsBean("野猪", R.mipmap.animals_dzik, R.raw.animals_dzik, false));
        data.add(new AnimalsBean("水豚", R.mipmap.animals_kapibara, R.raw.animals_kapibara, false));
        data.add(new AnimalsBean("兔子", R.mipmap.animals_krolik, R.raw.animals_krolik, false));
        data.add(new AnimalsBean("牛", R.mipmap.animals_krowa, R.raw.animals_krowa, false));
        data.add(new AnimalsBean("大羊驼", R.mipmap.animals_lama, R.raw.animals_lama, false));
        data.add(new AnimalsBean("海象", R.mipmap.animals_mors, R.raw.animals_mors, false));
        data.add(new AnimalsBean("家鼠", R.mipmap.animals_mysz, R.raw.animals_mysz, false));
        data.add(new AnimalsBean("狒狒", R.mipmap.animals_pawian, R.raw.animals_pawian, false));
        data.add(new AnimalsBean("浣熊", R.mipmap.animals_szop, R.raw.animals_szop, false));
        data.add(new AnimalsBean("松鼠", R.mipmap.animals_wiewiorka, R.raw.animals_wiewiorka, false));
        data.add(new AnimalsBean("狼", R.mipmap.animals_wilk, R.raw.animals_wilk, false));
        // Indexes 108 to 115 hold getSCDW without 海豹 (already at 29) and 普通鸬鹚 (kept at 143). The
        // order also differs: 白鲸 comes before 海豚, the reverse of getSCDW.
        data.add(new AnimalsBean("白鲸", R.mipmap.animals_bieluga, R.raw.animals_bieluga, false));
        data.add(new AnimalsBean("海豚", R.mipmap.animals_delfin, R.raw.animals_delfin, false));
        data.add(new AnimalsBean("天鹅", R.mipmap.animals_labedz, R.raw.animals_labedz, false));
        data.add(new AnimalsBean("虎鲸", R.mipmap.animals_orka, R.raw.animals_orka, false));
        data.add(new AnimalsBean("䴙䴘", R.mipmap.animals_perkoz, R.raw.animals_perkoz, false));
        data.add(new AnimalsBean("企鹅", R.mipmap.animals_pingwin, R.raw.animals_pingwin, false));
        data.add(new AnimalsBean("鲸", R.mipmap.animals_wieloryb, R.raw.animals_wieloryb, false));
        data.add(new AnimalsBean("水獭", R.mipmap.animals_wydra, R.raw.animals_wydra, false));
        // Indexes 116 to 176 match getBirds entry for entry. This run includes 普通鸬鹚 at 143 and the
        // three pairs getCw also builds.
        data.add(new AnimalsBean("金刚鹦鹉", R.mipmap.animals_ara, R.raw.animals_ara, false));
        data.add(new AnimalsBean("野鸡", R.mipmap.animals_bazant, R.raw.animals_bazant, false));
        data.add(new AnimalsBean("鹳", R.mipmap.animals_bocian, R.raw.animals_bocian, false));
        data.add(new AnimalsBean("苍鹭", R.mipmap.animals_czapla, R.raw.animals_czapla, false));
        data.add(new AnimalsBean("棕腹鸟", R.mipmap.animals_drozd_rudobrzuchy, R.raw.animals_drozd_rudobrzuchy, false));
        data.add(new AnimalsBean("欧歌鸟", R.mipmap.animals_drozd_spiewak, R.raw.animals_drozd_spiewak, false));
        data.add(new AnimalsBean("棕色夜鸟", R.mipmap.animals_drozdek_brunatny, R.raw.animals_drozdek_brunatny, false));
        data.add(new AnimalsBean("怀氏虎鸫", R.mipmap.animals_drozdon_tajgowy, R.raw.animals_drozdon_tajgowy, false));
        data.add(new AnimalsBean("鵀", R.mipmap.animals_dudek, R.raw.animals_dudek, false));
        data.add(new AnimalsBean("啄木鸟", R.mipmap.animals_dzieciol, R.raw.animals_dzieciol, false));
        data.add(new AnimalsBean("野鹅", R.mipmap.animals_dzika_ges, R.raw.animals_dzika_ges, false));
        data.add(new AnimalsBean("野鸭", R.mipmap.animals_dzika_kaczka, R.raw.animals_dzika_kaczka, false));
        data.add(new AnimalsBean("马来犀鸟", R.mipmap.animals_dzioborozec, R.raw.animals_dzioborozec, false));
        data.add(new AnimalsBean("苏拉皱盔犀鸟", R.mipmap.animals_dzioborozec_helmiasty, R.raw.animals_dzioborozec_helmiasty, false));
        data.add(new AnimalsBean("鸸鹋", R.mipmap.animals_emu, R.raw.animals_emu, false));
        data.add(new AnimalsBean("火烈鸟", R.mipmap.animals_flaming, R.raw.animals_flaming, false));
        data.add(new AnimalsBean("红腹灰雀", R.mipmap.animals_gil, R.raw.animals_gil, false));
        data.add(new AnimalsBean("鸽子", R.mipmap.animals_golab, R.raw.animals_golab, false));
        data.add(new AnimalsBean("朱鹭", R.mipmap.animals_ibis, R.raw.animals_ibis, false));
        data.add(new AnimalsBean("家燕", R.mipmap.animals_jaskolka_dymowka, R.raw.animals_jaskolka_dymowka, false));
        data.add(new AnimalsBean("苍鹰", R.mipmap.animals_jastrzab, R.raw.animals_jastrzab, false));
        data.add(new AnimalsBean("坎普拟黄鹂", R.mipmap.animals_kacyk_modrooki, R.raw.animals_kacyk_modrooki, false));
        data.add(new AnimalsBean("鸭子", R.mipmap.animals_kaczka, R.raw.animals_kaczka, false));
        data.add(new AnimalsBean("凤头鹦鹉", R.mipmap.animals_kakadu, R.raw.animals_kakadu, false));
        data.add(new AnimalsBean("金丝雀", R.mipmap.animals_kanarek, R.raw.animals_kanarek, false));
        data.add(new AnimalsBean("鹤鸵", R.mipmap.animals_kazuar, R.raw.animals_kazuar, false));
        data.add(new AnimalsBean("族胸吸蜜鸟", R.mipmap.animals_kedziornik, R.raw.animals_kedziornik, false));
        data.add(new AnimalsBean("普通鸬鹚", R.mipmap.animals_kormoran, R.raw.animals_kormoran, false));
        data.add(new AnimalsBean("乌鸫", R.mipmap.animals_kos, R.raw.animals_kos, false));
        data.add(new AnimalsBean("乌鸦", R.mipmap.animals_kruk, R.raw.animals_kruk, false));
        data.add(new AnimalsBean("笑翠鸟", R.mipmap.animals_kukabura, R.raw.animals_kukabura, false));
        data.add(new AnimalsBean("噪鹃", R.mipmap.animals_kukiel, R.raw.animals_kukiel, false));
        data.add(new AnimalsBean("布谷鸟", R.mipmap.animals_kukulka, R.raw.animals_kukulka, false));
        data.add(new AnimalsBean("玫胸白斑翅雀", R.mipmap.animals_luszcz_strojny, R.raw.animals_luszcz_strojny, false));
        data.add(new AnimalsBean("海雀", R.mipmap.animals_maskonur, R.raw.animals_maskonur, false));
        data.add(new AnimalsBean("海鸥", R.mipmap.animals_mewa, R.raw.animals_mewa, false));
        data.add(new AnimalsBean("东非斗鹎", R.mipmap.animals_nikator_zoltorzytny, R.raw.animals_nikator_zoltorzytny, false));
        data.add(new AnimalsBean("鸡尾鹦鹉", R.mipmap.animals_nimfa, R.raw.animals_nimfa, false));
        data.add(new AnimalsBean("鹰", R.mipmap.animals_orzel, R.raw.animals_orzel, false));
        data.add(new AnimalsBean("虎皮鹦鹉", R.mipmap.animals_papuga_falista, R.raw.animals_papuga_falista, false));
        data.add(new AnimalsBean("孔雀", R.mipmap.animals_paw, R.raw.animals_paw, false));
        data.add(new AnimalsBean("鹌鹑", R.mipmap.animals_przepiorka, R.raw.animals_przepiorka, false));
        data.add(new AnimalsBean("知更鸟", R.mipmap.animals_rudzik, R.raw.animals_rudzik, false));
        data.add(new AnimalsBean("秃鹫", R.mipmap.animals_sep, R.raw.animals_sep, false));
        data.add(new AnimalsBean("山雀", R.mipmap.animals_sikora, R.raw.animals_sikora, false));
        data.add(new AnimalsBean("夜莺", R.mipmap.animals_slowik, R.raw.animals_slowik, false));
        data.add(new AnimalsBean("松鸦", R.mipmap.animals_sojka, R.raw.animals_sojka, false));
        data.add(new AnimalsBean("隼", R.mipmap.animals_sokol, R.raw.animals_sokol, false));
        data.add(new AnimalsBean("猫头鹰", R.mipmap.animals_sowa, R.raw.animals_sowa, false));
        data.add(new AnimalsBean("喜鹊", R.mipmap.animals_sroka, R.raw.animals_sroka, false));
        data.add(new AnimalsBean("歌鹪鹩", R.mipmap.animals_strzyzon_melodyjny, R.raw.animals_strzyzon_melodyjny, false));
        data.add(new AnimalsBean("红额金翅雀", R.mipmap.animals_szczygiel, R.raw.animals_szczygiel, false));
        data.add(new AnimalsBean("灰腹角雉", R.mipmap.animals_tragopan_zoltolicy, R.raw.animals_tragopan_zoltolicy, false));
        data.add(new AnimalsBean("巨嘴鸟", R.mipmap.animals_tukan, R.raw.animals_tukan, false));
        data.add(new AnimalsBean("麻雀", R.mipmap.animals_wrobel, R.raw.animals_wrobel, false));
        data.add(new AnimalsBean("灰鸦", R.mipmap.animals_wrona, R.raw.animals_wrona, false));
        data.add(new AnimalsBean("斑胸草雀", R.mipmap.animals_zeberka, R.raw.animals_zeberka, false));
        data.add(new AnimalsBean("白颊食籽雀", R.mipmap.animals_ziarnojadek_wasaty, R.raw.animals_ziarnojadek_wasaty, false));
        data.add(new AnimalsBean("苍头燕雀", R.mipmap.animals_zieba_zwyczajna, R.raw.animals_zieba_zwyczajna, false));
        data.add(new AnimalsBean("大鶲鸟", R.mipmap.animals_zlotopior_wielki, R.raw.animals_zlotopior_wielki, false));
        data.add(new AnimalsBean("灰鹤", R.mipmap.animals_zuraw, R.raw.animals_zuraw, false));
        // The list holds 177 entries: 12 + 2 + 9 + 6 + 56 + 8 + 15 + 8 + 61.
        return data;
    }
}
