#!/usr/bin/env python3
"""Writes the plainest resources the code names and src/main/res lacks; never overwrites a file
or a value that is there, but the placeholders that show a figure or a word (below).
Usage: build/res-gen.py [java-root ...]  (default: src/main/java)
- layouts: from each *Binding class (build/layout-from-binding.py), and its rules for image
  placeholders and refresh layouts applied to every layout there is; a layout the code inflates
  without a binding gets the views its users look up, typed as they are used;
- ids the code names that no layout defines: values/ids.xml;
- drawables and mipmaps: a small solid PNG each, its colour taken from its name (a background
  named for a colour has that colour);
- the pictures the code draws as digits, and the image buttons and states in its WORDS table:
  redrawn each run with their character or word on their colour (build/WordPng.java);
- colours: from a hex in the name (color_FF1A2B3C, c_333333, color_666, …) or a colour word in it
  (colorWhite, black_text), else grey.
Strings, styles, styleables, anim and raw are the code's own text and are written by hand.
"""
import glob
import os
import re
import struct
import subprocess
import sys
import zlib

sys.path.insert(0, os.path.dirname(__file__))
import importlib.util
_spec = importlib.util.spec_from_file_location('lfb', os.path.join(os.path.dirname(__file__), 'layout-from-binding.py'))
lfb = importlib.util.module_from_spec(_spec)
_spec.loader.exec_module(lfb)

RES = 'src/main/res'
AAR_RES = glob.glob('target/aars/*/res')   # what the libraries define is not written again
roots = sys.argv[1:] or ['src/main/java']
sources = {}
for root in roots:
    for p in glob.glob(root + '/**/*.*', recursive=True):
        if p.endswith(('.java', '.kt')):
            sources[p] = open(p, encoding='utf-8', errors='replace').read()


def png(path, rgb, size=16):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    open(path, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                           + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


# a background named for its colour (a word or a hex) has that colour: text on it was chosen to read on it
BG_COLOURS = {'white': (255, 255, 255), 'black': (34, 34, 34), 'red': (229, 57, 53), 'gold': (212, 175, 55)}


def name_colour(name):
    words = name.split('_')
    hit = [BG_COLOURS[w] for w in words if w in BG_COLOURS] + \
          [tuple(bytes.fromhex(w)) for w in words if re.fullmatch(r'[0-9a-fA-F]{6}', w)]
    return hit[0] if words[0] == 'bg' and hit else lfb.name_colour(name)


def existing(kind):
    names = set()
    for f in [g for r in [RES] + AAR_RES for g in glob.glob(r + '/%s*/*' % kind)]:
        names.add(os.path.splitext(os.path.basename(f))[0].replace('.9', ''))
    return names


def values_defined(kind):
    names = set()
    for f in [g for r in [RES] + AAR_RES for g in glob.glob(r + '/values*/*.xml')]:
        s = open(f, encoding='utf-8').read()
        names |= set(re.findall(r'<%s\s+name="([^"]+)"' % kind, s))
        names |= set(re.findall(r'<item\s+type="%s"\s+name="([^"]+)"' % kind, s))
        names |= set(re.findall(r'<item\s+name="([^"]+)"\s+type="%s"' % kind, s))
    return names


def refs(kind):
    out = {}
    for p, s in sources.items():
        for n in re.findall(r'\bR\.%s\.(\w+)' % kind, s):
            out.setdefault(n, set()).add(p)
    return out


# 1. layouts from bindings
for p in sorted(sources):
    if p.endswith('Binding.java') and '/databinding/' in p:
        lfb.write(RES, p)

# 1b. the rules every plain layout follows (image placeholders, a refresh layout holding its list)
for f in glob.glob(RES + '/layout/*.xml'):
    body = open(f, encoding='utf-8').read()
    ruled = lfb.plain_rules(body)
    if ruled != body:
        open(f, 'w', encoding='utf-8').write(ruled)

# 2. layouts without a binding: the views their users look up
VIEW_OF = [(r'\.setText\(R\.id\.%s\b', 'TextView'), (r'\.setTextColor\(R\.id\.%s\b', 'TextView'),
           (r'\.setImageResource\(R\.id\.%s\b', 'ImageView'), (r'\.setImageDrawable\(R\.id\.%s\b', 'ImageView'),
           (r'\.setImageBitmap\(R\.id\.%s\b', 'ImageView'), (r'\.setChecked\(R\.id\.%s\b', 'CheckBox')]


def view_type(src, vid, imports):
    m = re.search(r'\b([A-Z]\w*)(?:<[^>]*>)?\s+\w+\s*=\s*(?:\(\s*\w+\s*\)\s*)?[\w.()]*?(?:findViewById|getView)\(\s*R\.id\.%s\s*\)' % vid, src)
    if not m:
        m = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*[\w.()]*?(?:findViewById|getView)\(\s*R\.id\.%s\s*\)' % vid, src)
    if not m:
        m = re.search(r'\w+\s*=\s*[\w.]*(?:findViewById|getView)<([A-Z]\w*)>\(\s*R\.id\.%s\s*\)' % vid, src)
    if m and m.group(1) not in ('View', 'T', 'V'):
        t = m.group(1)
        return imports.get(t, t if '.' in t else 'android.widget.' + t)
    for pat, t in VIEW_OF:
        if re.search(pat % vid, src):
            return 'android.widget.' + t
    return 'android.view.View'


have_layouts = existing('layout')
for name, users in sorted(refs('layout').items()):
    if name in have_layouts:
        continue
    views = {}
    for p in users:
        src = sources[p]
        imports = dict((m.split('.')[-1], m) for m in re.findall(r'^import ([\w.]+);?', src, re.M))
        for vid in re.findall(r'\bR\.id\.(\w+)', src):
            views.setdefault(vid, view_type(src, vid, imports))
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:orientation="vertical"',
             '    android:layout_width="match_parent" android:layout_height="%s">'
             % ('match_parent' if name.startswith(('activity_', 'fragment_', 'dialog_')) else 'wrap_content')]
    for vid, t in views.items():
        lines.append('    <%s android:id="@+id/%s"\n        android:layout_width="wrap_content" android:layout_height="wrap_content" />'
                     % (lfb.tag(t), vid))
    lines.append('</LinearLayout>')
    open(os.path.join(RES, 'layout', name + '.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

# 3. ids no layout defines
defined_ids = set()
for f in [g for r in [RES] + AAR_RES for g in glob.glob(r + '/layout*/*.xml')]:
    defined_ids |= set(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
defined_ids |= values_defined('id')
missing_ids = sorted(set(refs('id')) - defined_ids)
if missing_ids:
    path = os.path.join(RES, 'values', 'ids.xml')
    body = open(path, encoding='utf-8').read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    body = body.replace('</resources>', ''.join('    <item type="id" name="%s" />\n' % i for i in missing_ids) + '</resources>')
    open(path, 'w', encoding='utf-8').write(body)

# 4. drawables and mipmaps
xml_drawables = set()
for kind in ('drawable', 'mipmap'):
    have = existing(kind)
    os.makedirs(os.path.join(RES, kind), exist_ok=True)
    for name in sorted(refs(kind)):
        if name not in have:
            png(os.path.join(RES, kind, name + '.png'), name_colour(name))

# 4b. the placeholders that stand for a figure or a word show it (they are redrawn on every run):
# the pictures the code draws as digits, each set in its colour, and the image buttons' and states'
# words on the placeholder's colour (build/WordPng.java; Chinese needs fonts-wqy-microhei)
D = '0123456789'
FIGURES = {   # a set's name prefix: {the rest of a picture's name: the character it stands for}
    'icon_prizepool_': dict(zip(D, D)), 'icon_prizepool_small_': dict(zip(D, D)),
    'icon_surplus_': dict(zip(D, D), colon=':'), 'icon_money_': dict(zip(D, D), point='.', w='w', y='y'),
    'icon_git_': dict(zip(D, D)), 'icon_git_win_': dict(zip(D, D)), 'icon_room_gift_': dict(zip(D, D), x='x'),
    'icon_room_top_': {'x': 'x'}, 'icon_star_': dict(zip(D, D), **{'10': ':'}),
    'icon_end_pk_': {str(i): str(i) for i in range(1, 11)}, 'icon_open_room': dict(zip('123', '123')),
    'icon_room_contr_top_': dict(zip('123', '123')), 'icon_pk_contribution_': {'frist': '1', 'second': '2', 'third': '3'},
}
ON, OFF, WIN, LOSE, DRAW = (67, 160, 71), (158, 158, 158), (229, 57, 53), (117, 117, 117), (30, 136, 229)
WORDS = {     # a drawable: its word, or (word, colour), or (word, colour, (width, height)); 48x48 else
    'icon_back': '返回', 'word_close': '关闭', 'word_more': '更多', 'icon_back_dian': '更多', 'icon_lan_dian': '更多',
    'word_report': '举报', 'word_at': '@TA', 'word_chat': '私信', 'word_home': '主页', 'word_skip': '跳过',
    'word_gift': '礼物', 'word_comment': '评论', 'word_random': '随机', 'word_clear': '清空', 'word_read_all': '已读',
    'icon_input_clear': '清除', 'word_red_envelope': ('红包', (224, 57, 62)),
    'word_add': '添加', 'ic_add_pic': '添加', 'word_delete': ('删除', WIN, (48, 30)), 'word_examine': ('审核中', (251, 140, 0), (72, 30)),
    'word_share_wx': '微信', 'word_share_circle': '朋友圈', 'word_share_qq': 'QQ', 'word_share_qzone': '空间',
    'icon_login_qq': 'QQ', 'icon_login_wx': '微信', 'icon_login_phone': '手机', 'icon_login_user': '账号',
    'icon_pwd_shown': '显示', 'icon_pwd_hidden': '隐藏',
    'chatrecord': '语音', 'im_keyboard': '键盘', 'icon_chat_ed': '键盘', 'chat_emoji': '表情',
    'chat_plus': '更多', 'icon_chat_plus': '更多', 'icon_chat_plus_close': '收起',
    # a switch's two states differ in word and colour
    'icon_send_gift_hid_on': ('开', ON, (48, 27)), 'icon_send_gift_hid_off': ('关', OFF, (48, 27)),
    'icon_tools_open_wheat': ('开', ON), 'icon_tools_close_wheat': ('关', OFF),
    'icon_barrage_yes': ('弹幕', (251, 140, 0)), 'icon_barrage': ('聊天', OFF),
    'user_info_follow_icon': ('关注', WIN), 'user_info_followed_icon': ('已关注', OFF),
    'icon_praise': ('赞', OFF), 'icon_praise_yes': ('已赞', WIN), 'like_icon': ('赞', OFF), 'like_checked': ('已赞', WIN),
    'video_item_like_icon': ('赞', OFF), 'video_item_like_checked': ('已赞', WIN),
    # results and labels
    'icon_pk_status_win': ('胜', WIN), 'icon_pk_status_fail': ('负', LOSE), 'icon_pk_status_draw': ('平', DRAW),
    'icon_pk_win': ('胜', WIN), 'bg_pk_fail': ('负', LOSE), 'bg_pk_draw': ('平', DRAW),
    'icon_star_status_su': ('成功', ON, (54, 24)), 'icon_star_status_fail': ('失败', LOSE, (54, 24)),
    'icon_pk_time': 'PK', 'icon_pk_pun_time': '惩罚', 'icon_user_owner': '房主', 'icon_user_housing': '房管',
    'icon_seatch_live': ('直播中', WIN, (48, 20)),
}
for planet, word in [('mercury', '水星'), ('venus', '金星'), ('mars', '火星'), ('jupiter', '木星'), ('saturn', '土星'),
                     ('uranus', '天王星'), ('neptune', '海王星'), ('kepler', '开普勒')]:
    WORDS['icon_star_%s_name' % planet] = (word, None, (72, 22))


def own_colour(path, name):
    """The colour of the placeholder there is (its first pixel), else the name's."""
    if not os.path.exists(path):
        return name_colour(name)
    d = open(path, 'rb').read()
    i = d.index(b'IDAT')
    return tuple(zlib.decompressobj().decompress(d[i + 4:i + 4 + struct.unpack('>I', d[i - 4:i])[0]])[1:4])


drawn = []
for prefix, chars in FIGURES.items():
    for rest, ch in chars.items():
        drawn.append((os.path.join(RES, 'drawable', prefix + rest + '.png'), 20, 28, name_colour(prefix.rstrip('_')), ch))
for name, spec in WORDS.items():
    word, colour, size = (tuple(spec) + (None, None))[:3] if isinstance(spec, tuple) else (spec, None, None)
    path = next(iter(glob.glob(os.path.join(RES, '*', name + '.png'))), os.path.join(RES, 'drawable', name + '.png'))
    drawn.append((path,) + (size or (48, 48)) + (colour or own_colour(path, name), word))
subprocess.run(['java', os.path.join(os.path.dirname(__file__), 'WordPng.java')], check=True, text=True,
               input=''.join('%s\t%d\t%d\t%02x%02x%02x\t%s\n' % ((p, w, h) + tuple(c) + (t,)) for p, w, h, c, t in drawn))

# 5. colours
NAMED = {'white': 'FFFFFFFF', 'black': 'FF000000', 'transparent': '00000000'}
have = values_defined('color')
new = []
for name in sorted(refs('color')):
    if name in have:
        continue
    hexes = re.findall(r'(?<![0-9A-Fa-f])([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})(?![0-9A-Fa-f])', name)
    short = re.findall(r'(?<=_)([0-9A-Fa-f]{3})$', name)          # color_666: #666666
    word = [v for w, v in NAMED.items() if w in name.lower()]     # colorWhite, black_text
    value = (hexes[-1] if hexes else None) or (''.join(c * 2 for c in short[0]) if short else None) \
        or (word[0] if word else '808080')
    new.append('    <color name="%s">#%s</color>\n' % (name, value.upper()))
if new:
    path = os.path.join(RES, 'values', 'colors.xml')
    body = open(path, encoding='utf-8').read()
    open(path, 'w', encoding='utf-8').write(body.replace('</resources>', ''.join(new) + '</resources>'))
